// Stand-in for the ads SDK's overlay event.
package app.core;

/** An event the overlay reports. */
public class OverlayEvent {
}
