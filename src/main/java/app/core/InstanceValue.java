package app.core;

/**
 * The shared value that {@link Instances2} holds; it carries no state.
 */
public final class InstanceValue {
}
