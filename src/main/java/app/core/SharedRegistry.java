package app.core;

/**
 * The shared registry object that {@link Singletons3} holds; it carries no state.
 */
public final class SharedRegistry {
}
