// Stand-in for the ads SDK's close event.
package app.core;

/** The event a close reports. */
public class CloseEvent {
}
