/*
 * Forwards one object's callbacks to up to five optional listeners, one slot per implemented
 * interface. A callback is passed on only when its slot is non-null and is dropped otherwise.
 * Every method is synchronized on this instance, so forwarded calls from different threads run one
 * at a time. The six lifecycle callbacks (hidden, resumed, opened, shown, paused and closed) all
 * go to completionListener.
 */
package app.core;

import android.os.Bundle;

public final class ListenerDelegate implements
        ClickListener, ProgressListener2, NotifierContract3, AppEventListener, BufferListener {
    /**
     * Each slot may be null, and a null slot turns its callbacks into no-ops.
     */
    public ClickListener startListener;
    public ProgressListener2 progressListener;
    /**
     * Receives all six NotifierContract3 callbacks, and onClosed passes its int argument through
     * unchanged.
     */
    public NotifierContract3 completionListener;
    public AppEventListener errorListener;
    public BufferListener bufferListener;

    @Override
    public final synchronized void onAdClicked() {
        if (this.startListener != null) {
            this.startListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onHidden() {
        if (this.completionListener != null) {
            this.completionListener.onHidden();
        }
    }

    @Override
    public final synchronized void onResumed() {
        if (this.completionListener != null) {
            this.completionListener.onResumed();
        }
    }

    @Override
    public final synchronized void onOpened() {
        if (this.completionListener != null) {
            this.completionListener.onOpened();
        }
    }

    @Override
    public final synchronized void onShown() {
        if (this.completionListener != null) {
            this.completionListener.onShown();
        }
    }

    @Override
    public final synchronized void onPaused() {
        if (this.completionListener != null) {
            this.completionListener.onPaused();
        }
    }

    /**
     * Both strings reach errorListener unchanged, in the same order.
     */
    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        if (this.errorListener != null) {
            this.errorListener.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onBuffer() {
        if (this.bufferListener != null) {
            this.bufferListener.onBuffer();
        }
    }

    @Override
    public final synchronized void onClosed(int i) {
        if (this.completionListener != null) {
            this.completionListener.onClosed(i);
        }
    }

    /**
     * The name and bundle go to progressListener as given; no copy is made here.
     */
    @Override
    public final synchronized void onProgress(String str, Bundle bundle) {
        if (this.progressListener != null) {
            this.progressListener.onProgress(str, bundle);
        }
    }
}
