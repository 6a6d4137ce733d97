// Stand-in for Firebase components' event subscriber interface (not in the first commit).
package app.core;

/** Subscribes to events of one type. */
public interface Subscriber<T> {
}
