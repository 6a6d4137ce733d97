// Stand-in for Firebase's component factory interface.
package app.core;

/** Builds a component's instance from the container that holds its dependencies. */
public interface ComponentCreator {
    Object create(ComponentProvider provider);
}
