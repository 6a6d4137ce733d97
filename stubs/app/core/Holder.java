// Stand-in for the ads SDK's preloaded-ad holder of a loader.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Holds what an ad loader keeps between loads: the requests waiting on it, its state and where it prefetches from. */
public class Holder<R, AdT> {
    public final List<AdRequestHolder> pending = new ArrayList<>();
    public int state;
    public PrefetchSource provider;

    /** Busy while requests are waiting on the holder. */
    public boolean isBusy() {
        return !pending.isEmpty();
    }
    public HandleWrapper wrapper;
}
