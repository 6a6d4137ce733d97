/*
 * Content loader that binds the held view and config to the adapter's source and wraps the result
 * as a ListenableFuture.
 */
package app.core;

import android.view.View;

public final class ViewAdapterFunction implements ContentLoader {
    public final BannerRtbAdapter adRequest;
    public final View view;
    public final AdConfig callback;

    public ViewAdapterFunction(BannerRtbAdapter adapter, View view, AdConfig config) {
        this.adRequest = adapter;
        this.view = view;
        this.callback = config;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        BannerRtbAdapter adapter = this.adRequest;
        // The input argument is ignored. The result depends only on the adapter, view and config
        // captured at construction.
        return TaskUtils.wrap(AdViewBinder.bind(adapter.source, this.view, this.callback));
    }
}
