package c.a.a.a;

/**
 * Stand-in for the Play billing client library: hears the result of consuming a purchase token.
 */
public interface g {
    void a(int responseCode, String purchaseToken);
}
