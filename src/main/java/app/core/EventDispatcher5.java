/*
 * Posts an audio-disabled callback to the listener on the given Handler; when no listener is
 * supplied, the constructor stores no handler, so dispatch posts nothing.
 */
package app.core;

import android.os.Handler;

public final class EventDispatcher5 {
    public final AudioEventListener listener;
    public final Handler handler;

    public final void dispatch(LockHolder lockHolder) {
        synchronized (lockHolder) {
        }
        if (this.handler != null) {
            this.handler.post(() -> this.listener.onAudioDisabled(lockHolder));
        }
    }

    public EventDispatcher5(Handler handler, AudioEventListener audioEventListener) {
        this.handler = audioEventListener == null ? null : handler;
        this.listener = audioEventListener;
    }
}
