package app.core;

/**
 * The shared dispatcher object that {@link Dispatchers} holds; it carries no state.
 */
public final class DispatcherHolder {
}
