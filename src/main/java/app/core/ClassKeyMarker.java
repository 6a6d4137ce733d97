package app.core;

/**
 * Extra constructor argument of {@link ClassKey}; it is not kept and carries no state.
 */
public final class ClassKeyMarker {
}
