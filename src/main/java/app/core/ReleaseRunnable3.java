/*
 * Runnable that, when its owner's listener is set, reports to it that the surface is available and
 * then that it was released.
 */
package app.core;

public final class ReleaseRunnable3 implements Runnable {
    public final AdMediaPlayerView owner;

    @Override
    public final void run() {
        PlayerListener2 listener = owner.listener;
        if (listener != null) {
            ((SurfaceListener) listener).onSurfaceAvailable();
            ((SurfaceListener) owner.listener).onSurfaceReleased();
        }
    }

    public ReleaseRunnable3(AdMediaPlayerView owner) {
        this.owner = owner;
    }
}
