// Stand-in for the data transport's destination.
package app.core;

/** Where transport events go. */
public interface TransportDestination {
}
