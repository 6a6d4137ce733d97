/*
 * The constructor stores its arguments without using them, and volume is the only state that
 * changes afterwards.
 */
package app.core;

import android.os.Handler;

/**
 * The player's audio renderer. It has no decoder or audio track of its own: it keeps the volume
 * the player sends it (message 2) and renders no samples, so it never becomes ready.
 */
public final class MediaAudioRenderer extends BaseSampleRenderer {
    public final DefaultFactory codecSelector;
    /** Protected content is not played: the player passes no DRM session manager. */
    public final Object drmSessionManager;
    public final boolean playClearSamplesWithoutKeys;
    public final Handler eventHandler;
    public final CrosswordMarker eventListener;
    /**
     * Starts at full volume, 1.0, until a message 2 arrives.
     */
    public float volume = 1.0f;

    public MediaAudioRenderer(DefaultFactory codecSelector, Object drmSessionManager,
            boolean playClearSamplesWithoutKeys, Handler eventHandler, CrosswordMarker eventListener) {
        super(1);
        this.codecSelector = codecSelector;
        this.drmSessionManager = drmSessionManager;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public void handleMessage(int what, Object object) {
        if (what == 2) {
            // The payload is cast to Float and unboxed, so a non-Float object throws
            // ClassCastException and null throws NullPointerException; every other message code is
            // ignored.
            volume = (Float) object;
        }
    }

    @Override
    public boolean isSourceReady() {
        // Always false, whatever has been read.
        return false;
    }

    @Override
    public boolean hasStarted() {
        // Reports the base class's end-of-stream state, so it turns true once the stream has been
        // read to its end.
        return hasReadStreamToEnd();
    }

    /**
     * Does nothing, so no sample is consumed and no output is produced.
     */
    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onEnabled(boolean joining) {
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
    }
}
