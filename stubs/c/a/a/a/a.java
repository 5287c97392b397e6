package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Stand-in for the Play billing client library: the context and receiver for the store's purchase broadcasts.
 */
public class a {
    public final Context a;
    public final BroadcastReceiver b;

    public a(Context context, BroadcastReceiver receiver) {
        a = context;
        b = receiver;
    }
}
