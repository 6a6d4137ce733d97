/*
 * Captured position change. When it is invoked on a listener, it calls
 * PlayerListener.onPositionChange with the stored old and new positions.
 */
package app.core;

public final class PositionChangeEvent implements ListenerEvent {
    public final int reason;
    public final PlaybackPosition oldPosition;
    public final PlaybackPosition newPosition;

    @Override
    public final void invoke(Object listener) {
        // The order changes here: reason comes first in the constructor but last in the listener
        // call. A listener that is not a PlayerListener throws ClassCastException.
        int reason = this.reason;
        PlaybackPosition oldPosition = this.oldPosition;
        PlaybackPosition newPosition = this.newPosition;
        ((PlayerListener) listener).onPositionChange(oldPosition, newPosition, reason);
    }

    public PositionChangeEvent(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
