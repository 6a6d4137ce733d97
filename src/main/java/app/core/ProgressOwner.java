/*
 * Immutable pairing of a Handler with a video event listener.
 */
package app.core;

import android.os.Handler;

/**
 * A video renderer's event handler and listener; the renderer's event tasks run on the handler
 * and read the listener. Without a listener no handler is kept.
 */
public final class ProgressOwner {
    public final Handler handler;
    public final VideoEventListener2 listener;

    public ProgressOwner(Handler handler, VideoEventListener2 listener) {
        // A null listener also drops the handler, so handler is null whenever listener is, and
        // callers need test only one of them.
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
