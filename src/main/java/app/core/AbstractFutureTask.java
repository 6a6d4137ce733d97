/*
 * run checks isDone first, then routes compute's return value to set or anything it throws to
 * setException.
 */
package app.core;

/**
 * A task that computes a value once and hands the result or the failure to its future; it does
 * nothing when the future is already done.
 */
public abstract class AbstractFutureTask implements Runnable {

    @Override
    public final void run() {
        if (isDone()) {
            return;
        }
        Object result;
        // Catching Throwable means even an Error ends up in setException instead of escaping run.
        try {
            result = compute();
        } catch (Throwable th) {
            setException(th);
            return;
        }
        set(result);
    }

    public abstract boolean isDone();

    public abstract Object compute() throws Exception;

    public abstract void setException(Throwable th);

    public abstract void set(Object obj);

    public abstract String pendingToString();

    @Override
    public String toString() {
        // Prints NOT STARTED for any task that is not done, including one whose compute is still
        // running.
        return "running=[" + (isDone() ? "DONE" : "NOT STARTED") + "], " + pendingToString();
    }
}
