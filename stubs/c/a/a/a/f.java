package c.a.a.a;

import java.util.ArrayList;

/**
 * Stand-in for the Play billing client library: what a buy flow asks for.
 */
public class f {
    /** The sku, its type ("inapp" or "subs") and the skus it replaces. */
    public String a;
    public String b;
    public ArrayList<String> c;
    /** Extra parameters: prorate the replaced skus, the account id, the VR purchase flow. */
    public boolean d;
    public String e;
    public boolean f;

    public boolean a() {
        return f;
    }
}
