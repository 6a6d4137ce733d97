package app.core;

/**
 * The value a {@link DefaultHolder} keeps; it carries no state.
 */
public final class HolderValue {
}
