// Stand-in for the ads SDK's collector of an ad request's signals.
package app.core;

import com.google.android.gms.internal.ads.zzcbj;

/** Collects the signals of type T that go with an ad request. */
public class SignalCollector<T> {
    /** Where the signals come from. */
    public SignalSource signalSource;

    /** Collects the request's signals; no signals are collected without the ad service, so the request goes on as it is. */
    public ListenableFuture<zzcbj> collect(zzcbj request, SourceSignalFunction sourceFunction, CollectorCallback callback, RequestSignalFunction requestFunction) {
        return TaskUtils.immediateFuture(request);
    }
}
