package app.core;

/**
 * Marks which {@link DefaultHolder} constructor to use; it carries no state.
 */
public final class HolderMarker {
}
