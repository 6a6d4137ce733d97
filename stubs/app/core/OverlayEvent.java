// Stand-in for the ads SDK's overlay event (not in the first commit).
package app.core;

/** An event the overlay reports. */
public class OverlayEvent {
}
