// Stand-in for the ads SDK's session holder.
package app.core;

/** Holds the current session, if any. */
public class SessionHolder {
    public SessionToken session;
}
