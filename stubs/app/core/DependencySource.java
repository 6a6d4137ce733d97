// Stand-in for the ads SDK's source a fetched dependency is read from.
package app.core;

/** Where a dependency's value comes from. */
public interface DependencySource {
}
