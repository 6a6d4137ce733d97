/*
 * Listener that calls handleEvent on each EventType it gets, passing the stored RewardItem and two
 * strings in constructor order.
 */
package app.core;

public final class EventDispatcher implements Listener {
    public final RewardItem target;
    public final String firstValue;
    public final String secondValue;

    public EventDispatcher(RewardItem eventTarget, String str, String str2) {
        this.target = eventTarget;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final void onEvent(Object obj) {
        ((EventType) obj).handleEvent(this.target, this.firstValue, this.secondValue);
    }
}
