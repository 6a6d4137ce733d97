/*
 * State for background loading: a single-thread executor built with a
 * ProgressiveLoaderThreadFactory, the current loadable and the last load exception. The two shared
 * error policies differ only in their first value, 2 versus 3.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncLoader2 {
    public static final LoadErrorPolicy loadRetryPolicy;
    public static final LoadErrorPolicy endOfStreamPolicy;
    public final ExecutorService executor;
    public Loadable<? extends IcyStreamLoader> loadable;
    public IOException loadException;

    static {
        loadRetryPolicy = new LoadErrorPolicy(2, -9223372036854775807L);
        endOfStreamPolicy = new LoadErrorPolicy(3, -9223372036854775807L);
    }


    public AsyncLoader2() {

        int sdkVersion = BuildInfo.sdkVersion;

        this.executor = Executors.newSingleThreadExecutor(new ProgressiveLoaderThreadFactory());
    }

    /**
     * Loading is defined only by loadable being non-null, so code that sets it must clear it when
     * the load ends.
     */
    public final boolean isLoading() {
        return this.loadable != null;
    }
}
