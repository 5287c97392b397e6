package c.a.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play billing client library: consumes a purchase token on the client's executor and hands the
 * result to the listener on the main thread: 0 when the client is connected, -1 (disconnected)
 * otherwise.
 */
public class d_2 implements Runnable {
    private final c_2 client;
    private final String token;
    private final g listener;

    public d_2(c_2 client, String token, g listener) {
        this.client = client;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        final int responseCode = client.a() ? 0 : -1;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(responseCode, token);
            }
        });
    }
}
