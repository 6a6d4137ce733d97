// Stand-in for Firebase components' event publisher interface.
package app.core;

/** Publishes events to the subscribers of their type. */
public interface EventRegistry2 {
}
