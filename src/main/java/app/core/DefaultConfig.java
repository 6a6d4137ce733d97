package app.core;

/**
 * The default configuration that {@link DefaultHolder2#DEFAULT} shares; it carries no state.
 */
public final class DefaultConfig {
}
