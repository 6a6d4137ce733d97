// Stand-in for Firebase components' event.
package app.core;

/** An event of one type. */
public class Event<T> {
}
