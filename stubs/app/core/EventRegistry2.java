// Stand-in for Firebase components' event publisher interface (not in the first commit).
package app.core;

/** Publishes events to the subscribers of their type. */
public interface EventRegistry2 {
}
