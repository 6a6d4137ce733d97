// Stand-in for the ads SDK's executors of mediation adapter work.
package app.core;

import java.util.concurrent.Executor;

/** Holds the executor that adapter work runs on in the background. */
public class AdapterExecutors {
    public final Executor background;

    public AdapterExecutors(Executor background) {
        this.background = background;
    }
}
