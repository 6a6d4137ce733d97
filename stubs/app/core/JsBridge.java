// Stand-in for the ads SDK's bridge that calls script functions in an ad's web view.
package app.core;

/** Calls script functions in an ad's web view; the replies come back through its callback registry. */
public class JsBridge {
    public final CallbackRegistry registry;

    public JsBridge(CallbackRegistry registry) {
        this.registry = registry;
    }
}
