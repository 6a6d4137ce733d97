/*
 * Accepts an AdResponseWrapper that has both an ad response and request metadata. It posts one log
 * event to the response component's event sink, then returns AdLoader5.handleResponse for that
 * response and the metadata's request key. Any other input throws BaseException with code 1.
 */
package app.core;

import java.util.Objects;

/** A {@link ContentLoader} that logs a prefetch event and loads the prefetched response. */
public final class PrefetchHandler implements ContentLoader {
    public final AdLoader5 handler;

    @Override
    public final ListenableFuture apply(final Object data) throws BaseException {
        AdLoader5 loader = this.handler;
        AdResponseWrapper adResponseWrapper = (AdResponseWrapper) data;
        // A null handler throws NullPointerException here, before the input is even inspected.
        Objects.requireNonNull(loader);
        if (adResponseWrapper != null && adResponseWrapper.adResponse != null) {
            RequestMetadata2 requestMetadata = adResponseWrapper.requestMetadata;
            if (requestMetadata != null) {
                // The metadata must be a PrefetchRequestMetadata, or this cast throws
                // ClassCastException.
                PrefetchRequestMetadata prefetchMetadata = (PrefetchRequestMetadata) requestMetadata;
                LogEventBuilder eventBuilder = LogEvent3.newBuilder();
                EventDetailsBuilder detailsBuilder = EventDetails.newBuilder();
                detailsBuilder.applyDefaults();
                EventKind kind = EventKind.defaultValue();
                // Copy the builder's message before modifying it once it has been built.
                if (detailsBuilder.isBuilt) {
                    detailsBuilder.copyOnWrite();
                    detailsBuilder.isBuilt = false;
                }
                // The details carry only EventKind's default value after applyDefaults.
                EventDetails.setKind(detailsBuilder.instance, kind);
                eventBuilder.setDetails(detailsBuilder);
                LogEvent3 event = eventBuilder.build();
                // The event is posted before handleResponse runs, so it is logged even if loading
                // then fails.
                adResponseWrapper.adResponse.component.getComponent().eventSink.post(new LogEventTask2(event));
                return loader.handleResponse(adResponseWrapper.adResponse, prefetchMetadata.requestKey);
            }
        }
        // Reached when the wrapper, its ad response or its request metadata is null.
        throw new BaseException(1, "Empty prefetch");
    }

    public PrefetchHandler(final AdLoader5 handler) {
        this.handler = handler;
    }
}
