// Stand-in for the ads SDK's queued task of a serial task queue.
package app.core;

/** Hands the queue's value to the callback, or closes the closeable when the queue failed. */
public final class TaskWrapper<T> implements Callback3<T> {
    public final ResultCallback3<T> callback;
    public final Closeable2 closeable;

    public TaskWrapper(ResultCallback3<T> callback, Closeable2 closeable) {
        this.callback = callback;
        this.closeable = closeable;
    }

    @Override
    public void onSuccess(T result) {
        this.callback.onResult(result);
    }

    @Override
    public void onFailure(Throwable error) {
        this.closeable.close();
    }
}
