/*
 * Pairs a dispatcher with an event as a Runnable. Both fields are fixed at construction, and run
 * changes neither of them.
 */
package app.core;

/**
 * An event posted to the handler of an {@link EventDispatcher3}; its listener is a marker with no
 * callbacks, so running it delivers nothing.
 */
public final class DispatchTask4 implements Runnable {
    public final EventDispatcher3 dispatcher;
    public final Event event;

    public DispatchTask4(EventDispatcher3 dispatcher, Event event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
