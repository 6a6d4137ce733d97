// Stand-in for the ads SDK's module that binds the session listener.
package app.core;

/** The module whose session listener binding SessionProvider2 builds. */
public class SessionModule {
}
