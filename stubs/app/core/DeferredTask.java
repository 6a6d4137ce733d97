// Stand-in for the ads SDK's deferred task.
package app.core;

/** A task whose handler runs later on the key and payload it holds. */
public class DeferredTask {
    public final Handler handler;
    public final Object key;
    public final Object payload;

    public DeferredTask(Handler handler, Object key, Object payload) {
        this.handler = handler;
        this.key = key;
        this.payload = payload;
    }

    /** Runs a deferred task on its key and payload. */
    public interface Handler {
        Object execute(Object key, Object payload, DeferredTask task);
    }
}
