// Stand-in for the ads SDK's holder of the JavaScript engine future.
package app.core;

/** Holds the future of the JavaScript engine that gmsg handlers are added to. */
public class JsEngineHolder {
    public ListenableFuture engineFuture;

    public JsEngineHolder(ListenableFuture engineFuture) {
        this.engineFuture = engineFuture;
    }

    /** Starts the engine; there is none to start without the ad service, so the future stays as given. */
    public void initialize() {
    }
}
