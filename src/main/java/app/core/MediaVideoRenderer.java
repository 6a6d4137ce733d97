/*
 * Acts as a video renderer that only records the output surface sent to it. Rendering and every
 * lifecycle hook are empty, and it never reports its source as ready.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

/**
 * The player's video renderer. It has no decoder of its own: it takes the output surface the
 * player sends it (message 1) and renders no frames, so it never becomes ready.
 */
public final class MediaVideoRenderer extends BaseSampleRenderer {
    public final Context context;
    public final DefaultFactory codecSelector;
    public final ProgressOwner eventDispatcher;
    public Surface surface;

    public MediaVideoRenderer(Context context, DefaultFactory codecSelector, Handler eventHandler,
            VideoEventListener2 eventListener) {
        super(2);
        this.context = context;
        this.codecSelector = codecSelector;
        this.eventDispatcher = new ProgressOwner(eventHandler, eventListener);
    }

    @Override
    public void handleMessage(int what, Object object) {
        // Only message 1 is handled, and its object must be a Surface or the cast throws; every
        // other message is ignored.
        if (what == 1) {
            surface = (Surface) object;
        }
    }

    @Override
    public boolean isSourceReady() {
        return false;
    }

    @Override
    public boolean hasStarted() {
        // Counts as started only once the base class reports that the stream has been read to its
        // end.
        return hasReadStreamToEnd();
    }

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
