// Stand-in for the ads SDK's holder of client-wide singletons.
package app.core;

/** Holds the client-wide utility instances. */
public final class SessionIdProvider {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();

    public final Clock clock = new Clock();
}
