// Stand-in for the ads SDK's step that pairs a preload's finished queue item with its result handler.
package app.core;

/** Pairs the loaded queue item with a result handler for the request it was loaded for. */
public class LoadChainFunction<R extends AdResult<AdT>, AdT extends ModuleComponents>
        implements Transform2<Object, BindingPair<R, AdT>> {
    public final FutureLoader<R, AdT> futureLoader;
    public final LoaderHolder<R, AdT> loaderHolder;
    public final RequestContext requestContext;
    public final AdRequestSpec<R, AdT> request;

    public LoadChainFunction(FutureLoader<R, AdT> futureLoader, LoaderHolder<R, AdT> loaderHolder,
            RequestContext requestContext, AdRequestSpec<R, AdT> request) {
        this.futureLoader = futureLoader;
        this.loaderHolder = loaderHolder;
        this.requestContext = requestContext;
        this.request = request;
    }

    @Override
    public BindingPair<R, AdT> apply(Object input) {
        return new BindingPair<>((QueueItem<R, AdT>) input, new ResultHandler3<>());
    }
}
