package app.core;

/**
 * The shared default entry that {@link DefaultInstances} holds; it carries no state.
 */
public final class DefaultEntry {
}
