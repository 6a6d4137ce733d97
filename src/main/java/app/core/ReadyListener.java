/*
 * EventAction that hands its stored SessionEvent to whichever EventReceiver dispatch is called
 * with.
 */
package app.core;

public final class ReadyListener implements EventAction {
    public final SessionEvent listener;

    public ReadyListener(SessionEvent event) {
        this.listener = event;
    }

    @Override
    public final void dispatch(EventReceiver receiver) {
        receiver.receive(this.listener);
    }
}
