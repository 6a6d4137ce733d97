// Stand-in for the ads SDK's fetched dependency.
package app.core;

/** A dependency bound with the executor it is called on. */
public interface Dependency {
}
