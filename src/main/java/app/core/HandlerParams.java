package app.core;

/**
 * Parameters a {@link StateHandler2} is created with.
 */
public final class HandlerParams {
}
