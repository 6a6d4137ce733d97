// Stand-in for Firebase's component runtime.
package app.core;

/** The container that registered components are looked up in. */
public abstract class ComponentRegistry2 implements ComponentProvider {
}
