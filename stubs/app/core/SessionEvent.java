// Stand-in for the ads SDK's session event (not in the first commit).
package app.core;

/** An event of an ad session. */
public class SessionEvent {
}
