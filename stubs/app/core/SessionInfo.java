// Stand-in for the ads SDK's session information (not in the first commit).
package app.core;

/** The session information of an ad request. */
public class SessionInfo {
}
