// Stand-in for the ads SDK's session info (not in the first commit).
package app.core;

/** Information about the current ad session. */
public class SessionInfo {
}
