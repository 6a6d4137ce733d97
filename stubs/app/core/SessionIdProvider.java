// Stand-in for the ads SDK's holder of its client utilities.
package app.core;

/** Holds the SDK's client utilities. */
public final class SessionIdProvider {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();

    public final Clock clock = new Clock();
}
