// Stand-in for the ads SDK's session token (not in the first commit).
package app.core;

/** A session that is activated once it is ready. */
public interface SessionToken {
    void activate();
}
