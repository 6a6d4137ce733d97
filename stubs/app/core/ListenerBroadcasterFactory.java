// Stand-in for the ads SDK's generated factory of its boolean listener broadcaster.
package app.core;

import java.util.Set;

/** Builds a broadcaster over the boolean listener set its provider gives. */
public class ListenerBroadcasterFactory implements Factory<ListenerBroadcaster> {
    public final Provider2<Set<Binding<BooleanListener>>> listeners;

    public ListenerBroadcasterFactory(Provider2<Set<Binding<BooleanListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public ListenerBroadcaster get() {
        return new ListenerBroadcaster(listeners.get());
    }
}
