// Stand-in for the ads SDK's session token.
package app.core;

/** A session that is activated once it is ready. */
public interface SessionToken {
    void activate();
}
