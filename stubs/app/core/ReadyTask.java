// Stand-in for the ads SDK's event that an adapter is ready.
package app.core;

/** Tells a listener that the named adapter is ready. */
public class ReadyTask implements Listener<InitListener> {
    public final String adapterName;

    public ReadyTask(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public void onEvent(InitListener listener) {
        listener.onAdapterReady(adapterName);
    }
}
