// Stand-in for Play services' task that handles a sign-out on the API manager's handler.
package app.core;

/** Runs a sign-out callback on the manager's handler; it holds the callback it was given. */
public class PostedCallbackTask implements Runnable {
    public final HandlerPostingCallback callback;

    public PostedCallbackTask(HandlerPostingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
