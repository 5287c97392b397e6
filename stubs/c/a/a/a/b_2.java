package c.a.a.a;

/**
 * Stand-in for the Play billing client library: the billing client type.
 */
public abstract class b_2 {
}
