/*
 * Runnable that delivers the holder's result to the listener, reading it when run rather than when
 * the task is created.
 */
package app.core;

public final class PostTask implements Runnable {
    public final ResultHolder owner;
    public final ResultListener callback;

    @Override
    public final void run() {
        ResultHolder holder = owner;
        callback.onResult(holder.result);
    }

    public PostTask(ResultHolder owner, ResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
