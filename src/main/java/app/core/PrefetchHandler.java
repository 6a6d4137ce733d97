package app.core;

import java.util.Objects;

/** A {@link ContentLoader} that logs a prefetch event and loads the prefetched response. */
public final class PrefetchHandler implements ContentLoader {
    public final AdLoader handler;

    @Override
    public final ListenableFuture apply(final Object data) throws BaseException {
        AdLoader loader = this.handler;
        AdResponseWrapper adResponseWrapper = (AdResponseWrapper) data;
        Objects.requireNonNull(loader);
        if (adResponseWrapper != null && adResponseWrapper.adResponse != null) {
            RequestMetadata requestMetadata = adResponseWrapper.requestMetadata;
            if (requestMetadata != null) {
                // The cast assumes every metadata object that reaches this point is a
                // PrefetchRequestMetadata; any other type throws ClassCastException.
                PrefetchRequestMetadata prefetchMetadata = (PrefetchRequestMetadata) requestMetadata;
                LogEventBuilder eventBuilder = LogEvent.newBuilder();
                EventDetailsBuilder detailsBuilder = EventDetails.newBuilder();
                detailsBuilder.applyDefaults();
                EventKind kind = EventKind.defaultValue();
                // Copy the builder's message before modifying it once it has been built.
                if (detailsBuilder.isBuilt) {
                    detailsBuilder.copyOnWriteInternal();
                    detailsBuilder.isBuilt = false;
                }
                EventDetails.setKind(detailsBuilder.instance, kind);
                eventBuilder.setDetails(detailsBuilder);
                LogEvent event = eventBuilder.build();
                // The log event is posted before loading starts, so it is recorded even when
                // loadResponse later fails.
                adResponseWrapper.adResponse.owner.getComponent().eventSink.post(new LogEventTask(event));
                return loader.loadResponse(adResponseWrapper.adResponse, prefetchMetadata.requestKey);
            }
        }
        throw new BaseException(1, "Empty prefetch");
    }

    public PrefetchHandler(final AdLoader handler) {
        this.handler = handler;
    }
}
