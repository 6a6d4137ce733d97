// Stand-in for the ads SDK's app open ad loader.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** The state of app open ad loads: the pending request, the current load's component and its listeners. */
public class AppOpenAdLoader {
    public Object pendingRequest;
    public final AtomicReference<AppOpenAdComponent> currentLoad = new AtomicReference<>();
    public AppOpenAdHandler adListener;
    public AdRequestListener delegate;
    public Executor backgroundExecutor;

    public AppOpenComponentBuilder createComponents(ConfigHolder2 config) {
        return new AppOpenComponentBuilder(config);
    }
}
