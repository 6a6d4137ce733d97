// Stand-in for the ads SDK's handle of a JavaScript engine lent out by its pool.
package app.core;

/** Settles with the pool's engine once it has loaded; callers queue their work on it. */
public class WebViewHandle extends SerialTaskQueue<TaskConfig> {
    /** Hands the engine back; the pool keeps it for the next caller. */
    public void release() {
    }
}
