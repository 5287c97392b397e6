package com.quiz.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's stored values, one preference file for every page. Callers hand in an activity, its
 * application or the application context: each reaches the same file.
 */
public final class PrefsHelper {

    private static final String PREFS_NAME = "sorubil";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or "" when nothing is stored under the key.
     */
    public static String read(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * 0 with no connection, 1 on Wi-Fi (or another non-mobile network), 2 on mobile data.
     */
    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return 0;
        }
        return network.getType() == ConnectivityManager.TYPE_MOBILE ? 2 : 1;
    }
}
