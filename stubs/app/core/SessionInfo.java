// Stand-in for the ads SDK's session information.
package app.core;

/** The session information of an ad request. */
public class SessionInfo {
}
