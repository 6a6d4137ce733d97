/*
 * For each event class, keeps a map from subscriber to the executor its callbacks run on.
 * subscribe registers entries while holding the object's lock, using the executor given at
 * construction.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements EventRegistry, EventRegistry2 {
    public final Executor callbackExecutor;
    public final Map<Class<?>, ConcurrentHashMap<Subscriber<Object>, Executor>> subscribersByType = new HashMap<>();
    public Queue<Event<?>> eventQueue = new ArrayDeque<>();

    public EventBus(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public <T> void subscribe(Class<T> cls, Subscriber<? super T> subscriber) {
        Executor executor = this.callbackExecutor;
        synchronized (this) {
            // A null executor passed to the constructor fails only here, with
            // NullPointerException, on the first subscribe.
            Objects.requireNonNull(executor);
            if (!this.subscribersByType.containsKey(cls)) {
                this.subscribersByType.put(cls, new ConcurrentHashMap<>());
            }
            // Entries are keyed by subscriber, so subscribing the same one twice for a class
            // leaves a single entry.
            this.subscribersByType.get(cls).put((Subscriber<Object>) subscriber, executor);
        }
    }
}
