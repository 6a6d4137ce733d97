// Stand-in for the ads SDK's callback that ends a running ad load and passes its result on.
package app.core;

/** Marks the load as no longer in progress, then tells the callback its result. */
public class LoadTaskCallback implements Callback3<Object> {
    public final AdLoadTask4 task;
    public final Callback3<Object> callback;

    public LoadTaskCallback(AdLoadTask4 task, Callback3<Object> callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        task.inProgress = false;
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable error) {
        task.inProgress = false;
        callback.onFailure(error);
    }
}
