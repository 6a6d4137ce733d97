// Stand-in for the ads SDK's base of the components an ad is loaded through.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Base of an ad's components. */
public abstract class AdComponent<AdT> {
    /** The scheduled executor the ad's timers run on. */
    public ScheduledExecutorService scheduledExecutor() {
        return DirectExecutor.scheduledExecutor;
    }
}
