package c.a.a.a;

/**
 * Stand-in for the Play billing client library: hears the result of the client's setup (0 ready, 3 billing
 * unavailable, 5 connecting or closed).
 */
public interface e {
    void a(int responseCode);
}
