package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the support library's base activity: nothing of it is used beyond Activity.
 */
public class l extends Activity {
}
