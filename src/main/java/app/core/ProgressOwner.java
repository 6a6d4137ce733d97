package app.core;

import android.os.Handler;

/**
 * Dispatches a video renderer's events to its listener on the handler's thread. Without a
 * listener no handler is kept.
 */
public final class ProgressOwner {
    public final Handler handler;
    public final VideoEventListener2 listener;

    public ProgressOwner(Handler handler, VideoEventListener2 listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
