// Stand-in for the measurement SDK's activity lifecycle callbacks.
package app.core;

/** Reports activity lifecycle events to its host's measurement service. */
public final class LifecycleTracker {
    public final ServiceClient host;

    public LifecycleTracker(ServiceClient host) {
        this.host = host;
    }
}
