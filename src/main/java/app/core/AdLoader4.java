package app.core;

import javax.annotation.concurrent.GuardedBy;

/**
 * Keeps the latest request component and loads an ad through its pipeline.
 */
public final class AdLoader4<RequestComponentT extends RequestComponent<AdT>, AdT>
        implements RequestExecutor3 {
    @GuardedBy("this")
    public RequestComponentT requestComponent;

    @Override
    public final Object getRequestComponent() {
        synchronized (this) {
            return requestComponent;
        }
    }

    @Override
    public final ListenableFuture load(
            RequestParams params,
            BuilderFactory componentFactory,
            Object adOverlay) {
        // Passes no builder, so each load builds a fresh request component.
        return startLoad(params, componentFactory, null);
    }

    public final synchronized ListenableFuture<AdT> startLoad(
            RequestParams params,
            BuilderFactory<ComponentBuilder<RequestComponentT>> componentFactory,
            RequestComponentT builder) {
        // A given builder replaces the stored component; otherwise one is built from
        // params.config. The lock covers the swap, so getRequestComponent sees the newest.
        if (builder != null) {
            requestComponent = builder;
        } else {
            requestComponent = (RequestComponentT) componentFactory.create(params.config).build();
        }
        AdLoadPipeline pipeline = requestComponent.getPipeline();
        return pipeline.renderAd(pipeline.fetchAd());
    }
}
