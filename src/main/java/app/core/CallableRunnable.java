/*
 * Adapts a Callable to a Runnable so it can run on an executor, and routes the call's return value
 * or failure into the given TaskImpl.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final app.core.TaskImpl completer;
    public final Callable task;

    public CallableRunnable(app.core.TaskImpl completer, Callable task) {
        this.completer = completer;
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.completer.setResult(this.task.call());
        } catch (Exception e) {
            this.completer.setException(e);
        } catch (Throwable throwable) {
            this.completer.setException(new RuntimeException(throwable));
        }
    }
}
