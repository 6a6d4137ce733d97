// Stand-in for the ads SDK's generated factory of its offline event queue.
package app.core;

/** Gives the queue it was given. */
public class EventQueueFactory implements Factory<EventQueue> {
    public final EventQueue queue;

    public EventQueueFactory(EventQueue queue) {
        this.queue = queue;
    }

    @Override
    public EventQueue get() {
        return queue;
    }
}
