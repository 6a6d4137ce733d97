package app.core;

/**
 * The shared object that {@link SharedInstances4} holds; it carries no state.
 */
public final class SharedInstance {
}
