/*
 * Loads one ad per call. It stores the config source and extras in the shared load context, then
 * builds a request component around that context and the listener. Finally it runs the component's
 * pipeline: fetch, then render.
 */
package app.core;

import android.os.Bundle;

public final class FetchTask extends AdLoaderBase<LoadedAd> {
    public final LoadEventListener listener;
    public final AdLoadContext state;
    public final AdComponent component;

    public FetchTask(AdComponent component, AdLoadContext context, LoadEventListener listener) {
        this.component = component;
        this.state = context;
        this.listener = listener;
    }

    @Override
    public final ListenableFuture<LoadedAd> load(ConfigSource source, Bundle bundle) {
        RequestComponentBuilder builder = this.component.newBuilder();
        // Each call overwrites the same context object, so two loads that overlap see each other's
        // config and extras.
        this.state.config = source;
        this.state.extras = bundle;
        builder.serviceConfig = new ServiceConfig(this.state);
        builder.listener = this.listener;
        AdLoadPipeline<LoadedAd> pipeline = builder.build().getPipeline();
        // renderAd receives the future from fetchAd, so rendering is chained after the fetch.
        return pipeline.renderAd(pipeline.fetchAd());
    }
}
