/*
 * Combines the results of three futures into one SignalsResponse when called, blocking on each in
 * turn: session first, then metadata, then extra. A failure or interruption of any future
 * propagates out of call as an exception.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class BundleLoader implements Callable {
    public final ListenableFuture metadataFuture;
    public final ListenableFuture sessionFuture;
    public final ListenableFuture extraFuture;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future session = this.sessionFuture;
        Future metadata = this.metadataFuture;
        Future extra = this.extraFuture;
        // Each result is cast to the type the response needs, so a future holding another type
        // throws ClassCastException here.
        return new SignalsResponse((SignalSource) session.get(), (JSONObject) metadata.get(), (SignalsInfo) extra.get());
    }

    public BundleLoader(ListenableFuture sessionFuture, ListenableFuture metadataFuture, ListenableFuture extraFuture) {
        this.sessionFuture = sessionFuture;
        this.metadataFuture = metadataFuture;
        this.extraFuture = extraFuture;
    }
}
