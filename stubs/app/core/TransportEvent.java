// Stand-in for the data transport's event (not in the first commit).
package app.core;

/** An event sent over the transport. */
public class TransportEvent {
}
