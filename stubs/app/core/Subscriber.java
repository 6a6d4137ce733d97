// Stand-in for Firebase components' event subscriber interface.
package app.core;

/** Subscribes to events of one type. */
public interface Subscriber<T> {
}
