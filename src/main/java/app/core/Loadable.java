package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

/**
 * Runs one stream load on the loader's thread and reports its end to the period on the period's
 * looper: message 0 when it completed, 1 with the IOException when it failed.
 */
@SuppressLint("HandlerLeak")
public final class Loadable<T extends IcyStreamLoader> extends Handler implements Runnable {
    public final AsyncLoader2 loader;
    public final T loadable;
    public final SessionState callback;
    /** Set when the period is released; nothing is reported afterwards. */
    public volatile boolean released;

    public Loadable(AsyncLoader2 loader, Looper looper, T loadable, SessionState callback) {
        super(looper);
        this.loader = loader;
        this.loadable = loadable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            loadable.load();
            if (!released) {
                sendEmptyMessage(0);
            }
        } catch (IOException e) {
            if (!released) {
                obtainMessage(1, e).sendToTarget();
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        if (released) {
            return;
        }
        loader.loadable = null;
        if (loadable.cancelled) {
            callback.onLoadCanceled(loadable);
        } else if (msg.what == 0) {
            callback.onLoadCompleted(loadable);
        } else {
            IOException error = (IOException) msg.obj;
            LoadErrorPolicy action = callback.onLoadError(loadable, error);
            // A fatal error is kept so that maybeThrowPrepareError reports it.
            if (action.type == 3) {
                loader.loadException = error;
            }
        }
    }

    /**
     * Stops the load; released also drops every pending report, else the period is told of the
     * cancellation once the load has stopped.
     */
    public final void cancel(boolean released) {
        this.released = released;
        loadable.cancelled = true;
        if (released) {
            removeCallbacksAndMessages(null);
        }
    }
}
