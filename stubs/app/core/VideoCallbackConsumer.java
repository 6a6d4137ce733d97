// Stand-in for the ads SDK's overlay-event operation on an overlay callback.
package app.core;

/** Hands the overlay event it holds to an overlay callback's onEvent. */
public final class VideoCallbackConsumer implements PendingOperation<OverlayCallback> {
    public final OverlayEvent event;

    public VideoCallbackConsumer(OverlayEvent event) {
        this.event = event;
    }

    @Override
    public void accept(OverlayCallback listener) {
        listener.onEvent(event);
    }
}
