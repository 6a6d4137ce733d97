/*
 * Registry that adds a subscriber for events of a given class.
 */
package app.core;

public interface EventRegistry {
    <T> void subscribe(Class<T> cls, Subscriber<? super T> subscriber);
}
