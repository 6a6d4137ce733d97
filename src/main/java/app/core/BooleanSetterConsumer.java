/*
 * Event listener that calls onValue(true) on each event object; every event must be a
 * BooleanListener.
 */
package app.core;

public final class BooleanSetterConsumer implements Listener {
    @Override
    public final void onEvent(final Object obj) {
        ((BooleanListener) obj).onValue(true);
    }
}
