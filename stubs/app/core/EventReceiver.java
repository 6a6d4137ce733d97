// Stand-in for the ads SDK's event receiver interface.
package app.core;

/** Receives one event. */
public interface EventReceiver {
    void receive(SessionEvent event);
}
