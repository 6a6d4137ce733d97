// Stand-in for Play services' sign-in defaults.
package app.core;

/** The client version the sign-in client is built with. */
public final class SignInDefaults {
    public static int clientVersion;
}
