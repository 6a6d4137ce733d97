// Stand-in for the ads SDK's session event.
package app.core;

/** An event of an ad session. */
public class SessionEvent {
}
