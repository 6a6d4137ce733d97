package app.core;

/**
 * The process-wide service object that {@link SharedInstances2} holds; it carries no state.
 */
public final class SharedService {
}
