package app.core;

/**
 * The shared default object that {@link Instances} holds; it carries no state.
 */
public final class DefaultInstance {
}
