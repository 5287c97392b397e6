package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Stand-in for the Play billing client library: broadcasts kept inside the app.
 */
public final class h {
    private final Context context;

    private h(Context context) {
        this.context = context.getApplicationContext();
    }

    public static h a(Context context) {
        return new h(context);
    }

    public void a(BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
