// Stand-in for the ads SDK's event that an adapter failed to start.
package app.core;

/** Tells a listener that the named adapter failed, and why. */
public class TimeoutEvent implements Listener<InitListener> {
    public final String adapterName;
    public final String reason;

    public TimeoutEvent(String adapterName, String reason) {
        this.adapterName = adapterName;
        this.reason = reason;
    }

    @Override
    public void onEvent(InitListener listener) {
        listener.reportFailure(adapterName, reason);
    }
}
