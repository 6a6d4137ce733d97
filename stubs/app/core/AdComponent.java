// Stand-in for the ads SDK's base of the components an ad is loaded through.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Base of an ad's components. */
public abstract class AdComponent<AdT> {
    public AdComponentServices services;

    /** The services the steps of a load use, such as the event logger. */
    public AdComponentServices getComponent() {
        return services;
    }

    /** The scheduled executor the ad's timers run on. */
    public ScheduledExecutorService scheduledExecutor() {
        return DirectExecutor.scheduledExecutor;
    }
}
