/*
 * When run, tells the host's ad listener that its surface is ready. The listener is read at run
 * time, and nothing happens if none is set.
 */
package app.core;

// 定义可延迟执行的任务类
public final class DeferredRunnable implements Runnable {
    public final AdHost owner;

    public DeferredRunnable(AdHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdEventListener listener = owner.adListener;
        if (listener != null) {
            ((AdEventListenerImpl) listener).onSurfaceReady();
        }
    }
}
