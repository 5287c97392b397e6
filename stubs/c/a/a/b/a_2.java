package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Play billing client library: its logging and the response code of a store answer.
 */
public final class a_2 {
    /** Threads of the client's executor. */
    public static int a = 4;

    public static void b(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The RESPONSE_CODE in the bundle: 0 when absent, 6 (error) without a bundle. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Number ? ((Number) code).intValue() : 0;
    }
}
