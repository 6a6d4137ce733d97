package app.core;

/**
 * The shared value that {@link Instances3} holds; it carries no state.
 */
public final class InstanceValue {
}
