// Stand-in for the ads SDK's Clearcut logger binder stub.
package app.core;

/** The service side of the Clearcut logger interface. */
public final class ClearcutStub {
    public static final int marker = 0;
}
