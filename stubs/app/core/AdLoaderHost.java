// Stand-in for the ads SDK's loader that holds the ad it loaded last.
package app.core;

import java.util.concurrent.Executor;

/** Holds the current loaded ad and the executor its follow-up tasks run on. */
public class AdLoaderHost {
    public LoadedAd currentAd;
    public Executor executor;
}
