/*
 * Loads one LoadedAd per call. It builds a fresh request component around the given config and
 * extras, takes its pipeline, and chains the pipeline's fetch stage into its render stage.
 */
package app.core;

import android.os.Bundle;

public final class AdRequestLoader extends AdLoaderBase<LoadedAd> {

    public final AdComponent component;
    public final RequestParams requestParams;
    public final AdLoadContext requestBuilder;
    public final SignalsProvider signalsProvider;

    @Override
    public final ListenableFuture<LoadedAd> load(ConfigSource info, Bundle extras) {
        RequestComponentBuilder builder = this.component.newBuilder();

        // Every call reuses the same AdLoadContext instance; its config and extras are set here
        // before ServiceConfig is built from it.
        AdLoadContext service = requestBuilder;
        service.config = info;
        service.extras = extras;

        builder.serviceConfig = new ServiceConfig(requestBuilder);
        builder.signalsProvider = signalsProvider;
        builder.requestParams = requestParams;
        builder.loadListener = new AdLoadListener3(null);
        AdLoadPipeline<LoadedAd> pipeline = builder.build().getPipeline();
        ListenableFuture<AdConfig> serverResponse = pipeline.fetchAd();
        // The raw future here is the ListenableFuture<LoadedAd> from renderAd, which was fed the
        // fetch future.
        ListenableFuture mAd = pipeline.renderAd(serverResponse);
        return mAd;
    }

    public AdRequestLoader(AdComponent component, RequestParams params, AdLoadContext builder, SignalsProvider signalsProvider) {
        this.component = component;
        requestParams = params;
        requestBuilder = builder;
        this.signalsProvider = signalsProvider;
    }
}
