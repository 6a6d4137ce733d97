package app.core;

import javax.annotation.concurrent.GuardedBy;

/**
 * Keeps the latest request component and loads an ad through its pipeline.
 */
public final class AdLoader4<RequestComponentT extends AdResult3<AdT>, AdT>
        implements RequestExecutor {
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    @Override
    public final Object getRequestComponent() {
        synchronized (this) {
            return requestComponent;
        }
    }

    @Override
    public final ListenableFuture execute(
            RequestParams params,
            ComponentFactory componentFactory,
            Object adOverlay) {
        // Passes no builder, so each execute builds a fresh request component.
        return startLoad(params, componentFactory, null);
    }

    public final synchronized ListenableFuture<AdT> startLoad(
            RequestParams params,
            ComponentFactory<RequestComponentT> componentFactory,
            RequestComponentT builder) {
        // A given builder replaces the stored component; otherwise one is built from
        // params.request. The lock covers the swap, so getRequestComponent sees the newest.
        if (builder != null) {
            requestComponent = builder;
        } else {
            requestComponent = (RequestComponentT) componentFactory.create(params.request).build();
        }
        AdLoadPipeline pipeline = requestComponent.createPipeline();
        return pipeline.renderAd(pipeline.fetchAd());
    }
}
