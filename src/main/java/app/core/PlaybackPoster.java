package app.core;

/**
 * If the owner has a listener, marks its controller ready at once, then posts a surface-created
 * notifier on the main thread.
 */
public final class PlaybackPoster implements Runnable {
    public final AdMediaPlayerView owner;

    public PlaybackPoster(AdMediaPlayerView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerListener2 playerListener = this.owner.listener;
        if (playerListener != null) {
            // The owner's listener must be a SurfaceListener, or this cast throws
            // ClassCastException.
            SurfaceListener listener = (SurfaceListener) playerListener;
            listener.controller.notifyReady();
            ActivityInsets.mainHandler.post(new SurfaceCreatedNotifier(listener));
        }
    }
}
