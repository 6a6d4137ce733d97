// Stand-in for the ads SDK's close event (not in the first commit).
package app.core;

/** The event a close reports. */
public class CloseEvent {
}
