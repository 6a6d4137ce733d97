/*
 * Callable that, when run, turns a CacheDataSource's cache request into a built result through the
 * app-wide URL builder held by AppComponents.
 */
package app.core;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AsyncLoadCallable implements Callable {
    public final CacheDataSource request;

    public AsyncLoadCallable(CacheDataSource cacheDataSource) {
        this.request = cacheDataSource;
    }

    @Override
    public final Object call() {
        CacheDataSource cacheDataSource = this.request;
        // Fails with NullPointerException if the object was built with a null source, before the
        // global URL builder is touched.
        Objects.requireNonNull(cacheDataSource);
        return AppComponents.instance.urlBuilder.build(cacheDataSource.cacheRequest);
    }
}
