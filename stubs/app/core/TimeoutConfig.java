// Stand-in for the ads SDK's configuration of rendering timeouts.
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** The settings of the rendering timeouts. */
public class TimeoutConfig {
    /** The scheduler the rendering timeouts run on. */
    public ScheduledExecutorService timeout;
}
