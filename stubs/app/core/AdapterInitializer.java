// Stand-in for the ads SDK's mediation adapter initializer.
package app.core;

/** Holds what one adapter's initialization needs: its info, the executors, the listener and the adapter. */
public class AdapterInitializer {
    public final AdapterInfo adapterInfo;
    public final AdapterExecutors executors;
    public final Object listener;
    public final Object adapter;

    public AdapterInitializer(AdapterInfo adapterInfo, AdapterExecutors executors, Object listener, Object adapter) {
        this.adapterInfo = adapterInfo;
        this.executors = executors;
        this.listener = listener;
        this.adapter = adapter;
    }
}
