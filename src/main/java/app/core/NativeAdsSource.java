/*
 * Fetches the signals function by its name, then feeds the result and the given Uri to
 * ClickSignalsFunction on the controller's executor.
 */
package app.core;

import android.net.Uri;

/** Async function implementation for getPublisherCustomRenderedClickSignals. */
public final class NativeAdsSource implements ContentLoader {
    public final AdLoadController controller;

    public NativeAdsSource(AdLoadController controller) {
        this.controller = controller;
    }

    @Override
    public final ListenableFuture apply(Object uri) {
        AdLoadController adLoadController = this.controller;
        return TaskUtils.transformAsync(adLoadController.fetchSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new ClickSignalsFunction(adLoadController, (Uri) uri), adLoadController.executor);
    }
}
