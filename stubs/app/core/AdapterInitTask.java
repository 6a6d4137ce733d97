// Stand-in for the ads SDK's task that finishes a mediation adapter's initialization.
package app.core;

/** Holds an initialized adapter with its initializer, listener and info; the ad service does the rest. */
public class AdapterInitTask implements Runnable {
    public final AdapterInitializer initializer;
    public final Object listener;
    public final Object adapter;
    public final AdapterInfo adapterInfo;

    public AdapterInitTask(AdapterInitializer initializer, Object listener, Object adapter, AdapterInfo adapterInfo) {
        this.initializer = initializer;
        this.listener = listener;
        this.adapter = adapter;
        this.adapterInfo = adapterInfo;
    }

    @Override
    public void run() {
    }
}
