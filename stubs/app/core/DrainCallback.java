// Stand-in for the ads SDK's callback that records how a serial task queue's future ended.
package app.core;

/** Sets the queue's state to 1 when its future succeeds and to -1 when it fails. */
public final class DrainCallback implements Callback3<Object> {
    public final SerialTaskQueue<?> queue;

    public DrainCallback(SerialTaskQueue<?> queue) {
        this.queue = queue;
    }

    @Override
    public void onSuccess(Object result) {
        this.queue.pendingCount.set(1);
    }

    @Override
    public void onFailure(Throwable error) {
        this.queue.pendingCount.set(-1);
    }
}
