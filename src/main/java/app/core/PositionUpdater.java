/*
 * Holds a position captured at construction and, when run, reports it to the owner's listener
 * through onAudioPositionAdvancing.
 */
package app.core;

public final class PositionUpdater implements Runnable {
    public final EventDispatcher5 owner;
    public final long position;

    public PositionUpdater(EventDispatcher5 eventDispatcher, long position) {
        this.owner = eventDispatcher;
        this.position = position;
    }

    @Override
    public final void run() {
        this.owner.listener.onAudioPositionAdvancing(this.position);
    }
}
