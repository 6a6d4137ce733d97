/*
 * Runs once its future is done and sends the outcome to exactly one of the two callback methods.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Listener added to a future: once the future is done, hands its value to the callback's
 * onSuccess, or its failure (the cause of an ExecutionException) to onFailure.
 */
public final class CallbackListener<V> implements Runnable {
    public final Future<V> future;
    public final Callback3<? super V> callback;

    public CallbackListener(Future<V> future, Callback3<? super V> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        V value;
        try {
            value = TaskUtils.getDone(this.future);
        } catch (ExecutionException e) {
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        // Called outside the try, so an exception from onSuccess is not turned into an onFailure
        // call.
        this.callback.onSuccess(value);
    }
}
