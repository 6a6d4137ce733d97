/*
 * Runnable that forwards a captured visibility value to the player view's listener when it runs.
 */
package app.core;

public final class WindowVisibilityRunnable implements Runnable {
    public final AdMediaPlayerView owner;
    public final int visibility;

    public WindowVisibilityRunnable(AdMediaPlayerView adMediaPlayerView, int i) {
        this.owner = adMediaPlayerView;
        this.visibility = i;
    }

    @Override
    public final void run() {
        AdMediaPlayerView adMediaPlayerView = this.owner;
        int i = this.visibility;
        // The listener is read at run time, so if it is null by then the run does nothing.
        PlayerListener2 adListener = adMediaPlayerView.listener;
        // A non-null listener must be a SurfaceListener, otherwise the cast throws
        // ClassCastException.
        if (adListener != null) {
            ((SurfaceListener) adListener).onWindowVisibilityChanged(i);
        }
    }
}
