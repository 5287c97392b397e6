package c.a.a.a;

import java.util.List;

/**
 * Stand-in for the Play billing client library: hears purchases as the store reports them.
 */
public interface j {
    void a(int responseCode, List<i> purchases);
}
