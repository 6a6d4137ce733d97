// Stand-in for the ads SDK's task that follows up a newly loaded ad on the loader's executor.
package app.core;

import java.util.concurrent.Executor;

/** Holds the loaded ad, its loader and executor; there is no ad service to report to here. */
public class AdTask2 implements Runnable {
    public final LoadedAd loadedAd;
    public final AdLoaderHost host;
    public final Executor executor;

    public AdTask2(LoadedAd loadedAd, AdLoaderHost host, Executor executor) {
        this.loadedAd = loadedAd;
        this.host = host;
        this.executor = executor;
    }

    @Override
    public void run() {
    }
}
