/*
 * Plain holder whose field the handlers read and write directly, with no synchronization.
 */
package app.core;

/**
 * State the {@link StateHandler2} handlers work on: how many steps are still pending.
 */
public final class HandlerState {
    public int pendingCount;
}
