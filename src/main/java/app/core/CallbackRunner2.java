/*
 * Runnable that calls execute on the AsyncTask2 it was given.
 */
package app.core;

import java.util.Objects;

public final class CallbackRunner2 implements Runnable {
    public final AsyncTask2 callback;

    public CallbackRunner2(AsyncTask2 asyncTask2) {
        this.callback = asyncTask2;
    }

    @Override
    public final void run() {
        AsyncTask2 asyncTask2 = this.callback;
        Thread.currentThread();
        // Fails with a NullPointerException if the task is null, before execute is called.
        Objects.requireNonNull(asyncTask2);
        this.callback.execute();
    }
}
