// Stand-in for the ads SDK's generated factory of its load callback dispatcher.
package app.core;

import java.util.Set;

/** Builds a dispatcher over the load callback set its provider gives. */
public class EventDispatcherFactory implements Factory<EventDispatcher2> {
    public final Provider2<Set<Binding<LoadCallback>>> listeners;

    public EventDispatcherFactory(Provider2<Set<Binding<LoadCallback>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public EventDispatcher2 get() {
        return new EventDispatcher2(listeners.get());
    }
}
