// Stand-in for the ads SDK's step that turns a preloaded load's item into the loaded ad.
package app.core;

/** Hands the item of a finished preload to its loader, which gives the ad or renders the held response. */
public class QualityPattern implements ContentLoader {
    public final AdLoader5 loader;
    public final RequestParams request;
    public final AdRequestHolder holder;
    public final BuilderFactory factory;
    public final AdComponent component;

    public QualityPattern(AdLoader5 loader, RequestParams request, AdRequestHolder holder, BuilderFactory factory, AdComponent component) {
        this.loader = loader;
        this.request = request;
        this.holder = holder;
        this.factory = factory;
        this.component = component;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return loader.handleResponse((QueueItem) input, request);
    }
}
