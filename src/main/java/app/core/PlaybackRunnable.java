/*
 * Runnable whose run does nothing; the constructor ignores its argument.
 */
package app.core;

public final class PlaybackRunnable implements Runnable {

    public PlaybackRunnable(EventDispatcher3 listenerDispatch) {
    }

    @Override
    public final void run() {
    }

}
