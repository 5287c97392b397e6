package c.a.c.a.a_2.a_3;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

/**
 * Stand-in for the store's in-app billing service. No store is here, so every buy-intent request
 * answers 3 (billing unavailable) with no buy intent: nothing is ever bought through it.
 */
public class a_4 {

    public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload,
                    Bundle extraParams) throws RemoteException {
        return unavailable();
    }

    public Bundle a(int apiVersion, String packageName, List<String> oldSkus, String sku, String type,
                    String developerPayload) throws RemoteException {
        return unavailable();
    }

    public Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException {
        return unavailable();
    }

    private static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        return answer;
    }
}
