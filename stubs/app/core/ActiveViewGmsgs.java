// Stand-in for the ads SDK's active view gmsg handlers.
package app.core;

/** The /updateActiveView and /untrackActiveViewUnit handlers, the engine they go on, and the tracker they serve. */
public class ActiveViewGmsgs {
    public final JsEngineHolder engineHolder;
    public final ResultCallbackKey<Object> updateHandler;
    public final ResultCallbackKey<Object> untrackHandler;
    public ActiveViewTracker tracker;

    public ActiveViewGmsgs(JsEngineHolder engineHolder, ResultCallbackKey<Object> updateHandler,
                           ResultCallbackKey<Object> untrackHandler) {
        this.engineHolder = engineHolder;
        this.updateHandler = updateHandler;
        this.untrackHandler = untrackHandler;
    }

    public void attach(ActiveViewTracker tracker) {
        this.tracker = tracker;
    }
}
