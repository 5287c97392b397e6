package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play billing client library: one purchase, as the store's JSON.
 */
public class i {
    public final JSONObject c_4;

    public i(String json) throws JSONException {
        c_4 = new JSONObject(json);
    }
}
