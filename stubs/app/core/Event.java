// Stand-in for Firebase components' event (not in the first commit).
package app.core;

/** An event of one type. */
public class Event<T> {
}
