/*
 * Callback that ignores both result arguments and sends an empty message with code 22 to the
 * handler of the owner's component.
 */
package app.core;

public final class HandshakeListener implements ResultCallback10 {
    public final MediaPeriodFactory owner;

    @Override
    public final void onResult(AdManagerInterface adManagerInterface, Timeline2 timeline2) {
        ((HandlerMessenger) ((PlaybackThreadController) owner.component).handler).sendEmptyMessage(22);
    }

    public HandshakeListener(MediaPeriodFactory mediaPeriodFactory) {
        owner = mediaPeriodFactory;
    }
}
