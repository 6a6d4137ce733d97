/*
 * Builds a zzcbj from the Bundle delivered by a future and fields of a Request when called.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcbj;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResponseCallable implements Callable {

    public final Request request;

    public final ListenableFuture bundleFuture;

    public ResponseCallable(Request request, ListenableFuture listenableFuture) {
        this.request = request;
        this.bundleFuture = listenableFuture;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        Request request = this.request;
        Future future = this.bundleFuture;
        // Fails with NullPointerException before waiting on the future if the request is null.
        Objects.requireNonNull(request);
        // future.get() blocks until the bundle arrives and rethrows its failure as
        // ExecutionException. The signal provider is also read at call time, so its current result
        // is used rather than one captured at construction.
        return new zzcbj((Bundle) future.get(), request.versionInfo, request.applicationInfo, request.packageName, request.packageNames, request.packageInfo, request.signalProvider.get().get(), request.requestId, null, null);
    }
}
