/*
 * Loader that accepts a response only when its details hold a value and the fallback provider
 * agrees. It then runs the load as a ContextCallable2 on the listening executor. The callable
 * receives this loader, so it can read the converter, the scheduler and the other fields.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRetryLoader implements AdLoader2<LoadedAd> {
    public final AdProviderFactory config;
    public final FallbackProvider filter;
    public final ListenableExecutorService executor;
    public final AdConverter converter;
    public final ScheduledExecutorService scheduler;

    public ScheduledRetryLoader(AdProviderFactory adProviderFactory, FallbackProvider fallbackProvider, AdConverter adConverter, ScheduledExecutorService scheduledExecutorService, ListenableExecutorService listenableExecutorService) {
        this.config = adProviderFactory;
        this.filter = fallbackProvider;
        this.converter = adConverter;
        this.scheduler = scheduledExecutorService;
        this.executor = listenableExecutorService;
    }

    @Override
    public final boolean canHandle(AdResponseInfo adResponseInfo, AdConfig adConfig) {
        // The && short-circuits: with a null value, the fallback provider is never consulted.
        return adResponseInfo.request.details.getValue() != null && this.filter.canHandle(adResponseInfo, adConfig);
    }

    @Override
    public final ListenableFuture<LoadedAd> loadAd(AdResponseInfo adResponseInfo, AdConfig adConfig) {
        // The returned future completes whenever the callable finishes on the executor; the call
        // itself does not block.
        return this.executor.submitCallable(new ContextCallable2(this, adResponseInfo, adConfig));
    }
}
