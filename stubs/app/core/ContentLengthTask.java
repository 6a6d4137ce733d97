// Stand-in for the ads SDK's task that asks Play services' ad cache for a cached stream's length.
package app.core;

import java.util.concurrent.Callable;

/** Tells the length of the stream a cache source holds: the bytes it was told the cache holds. */
public final class ContentLengthTask implements Callable<Long> {
    public final GcacheSource source;

    public ContentLengthTask(GcacheSource source) {
        this.source = source;
    }

    @Override
    public Long call() {
        return source.size;
    }
}
