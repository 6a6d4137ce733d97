// Stand-in for the data transport's destination (not in the first commit).
package app.core;

/** Where transport events go. */
public interface TransportDestination {
}
