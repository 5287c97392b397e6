package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Play billing client library: the client. It is ready only once the store's billing service
 * answers its bind, which no store app here does; it never makes a purchase itself.
 */
public class c_2 extends b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public a c_4;
    public Context d;
    /** The billing service once bound. */
    public Object e;
    public ServiceConnection f;
    /** Whether the service takes subscriptions, subscription updates and extra buy-intent parameters. */
    public boolean g;
    public boolean h;
    public boolean i;
    public ExecutorService j;
    public BroadcastReceiver k;

    public c_2(Context context, final j purchasesListener) {
        d = context.getApplicationContext();
        k = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                List<i> purchases = new ArrayList<>();
                ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                if (data != null) {
                    for (String json : data) {
                        try {
                            purchases.add(new i(json));
                        } catch (JSONException ex) {
                            c.a.a.b.a_2.c("BillingClient", "Got an exception trying to decode the purchase: " + ex);
                        }
                    }
                }
                purchasesListener.a(c.a.a.b.a_2.a(extras, "BillingClient"), purchases);
            }
        };
        c_4 = new a(d, k);
    }

    public boolean a() {
        return a == 2;
    }

    /** The extra parameters of a buy intent. */
    public Bundle a(f params) {
        Bundle extras = new Bundle();
        if (params.d) {
            extras.putBoolean("replaceSkusProration", true);
        }
        if (params.e != null) {
            extras.putString("accountId", params.e);
        }
        if (params.f) {
            extras.putBoolean("vr", true);
        }
        return extras;
    }

    /** Reports the bind of the billing service to the setup listener. */
    public class e_2 implements ServiceConnection {
        private final e listener;

        public e_2(e listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            e = new c.a.c.a.a_2.a_3.a_4();
            a = 2;
            listener.a(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            e = null;
            a = 0;
        }
    }
}
