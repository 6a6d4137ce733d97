/*
 * Runs the parent handler's logic on the state first, then lowers its pendingCount by one.
 */
package app.core;

public class DecrementingStateHandler extends StateHandler2 {
    public DecrementingStateHandler(HandlerParams params) {
        super(params);
    }

    @Override
    public void handle(HandlerState state) {
        super.handle(state);
        state.pendingCount--;
    }
}
