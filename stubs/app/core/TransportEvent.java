// Stand-in for the data transport's event.
package app.core;

/** An event sent over the transport. */
public class TransportEvent {
}
