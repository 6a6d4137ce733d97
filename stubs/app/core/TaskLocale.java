// Stand-in for the ads SDK's reference to a loading JavaScript engine.
package app.core;

/**
 * A reference to a JavaScript engine that is still loading: its queue is settled with the engine
 * once the engine has loaded, or failed when loading is given up.
 */
public class TaskLocale extends SerialTaskQueue<TaskConfig> {
    /** 0 while loading, 1 once the engine is handed over, -1 once loading failed. */
    public final int getState() {
        return getPendingCount();
    }

    /** Gives up the load: the queue fails, and work queued on it is closed. */
    public final void reject() {
        captureStackTrace();
    }
}
