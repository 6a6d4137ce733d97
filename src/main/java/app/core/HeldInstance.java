package app.core;

/**
 * The shared object that {@link Holder2} holds; it carries no state.
 */
public final class HeldInstance {
}
