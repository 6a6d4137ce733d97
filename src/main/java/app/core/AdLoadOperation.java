/*
 * Builds a request component from the request's config, keeps it in result, then fetches an ad
 * through that component's pipeline. A prepare step and a result-mapping step are chained onto the
 * fetch on an inline executor. The returned future completes through the QueueItem that both
 * chained steps share.
 */
package app.core;

public final class AdLoadOperation<R extends RequestComponent<AdT>, AdT extends ModuleComponents> implements RequestExecutor3 {

  public R result;

  @Override
  public final ListenableFuture load(RequestParams req, BuilderFactory componentBuilderFactory, Object obj) {
    return loadAd(req, componentBuilderFactory, null);
  }

  @Override
  public final Object getRequestComponent() {
    return result;
  }

  public final ListenableFuture<QueueItem<R, AdT> > loadAd(RequestParams request, BuilderFactory<ComponentBuilder<R>> componentBuilderFactory, R requestComponent) {
    ComponentBuilder<R> componentBuilder = componentBuilderFactory.create(request.config);
    // Set before build() so the component built on the next line includes this module.
    componentBuilder.setPlaceholderModule(new Placeholder5());
    // result is replaced on every loadAd call, so getRequestComponent returns the component of the
    // most recent load.
    result = componentBuilder.build();
    AdLoadPipeline pipeline = result.getPipeline();
    // Created empty here and handed to both PrepareAdFunction and ResultFunction; this single
    // object links the two chained steps.
    QueueItem adResult = new QueueItem<>();
    ListenableFutureWrapper fetched = ListenableFutureWrapper.wrap(pipeline.fetchAd());
    PrepareAdFunction prepareStep = new PrepareAdFunction(this, adResult, pipeline);
    InlineExecutor executor = InlineExecutor.INSTANCE;
    return TaskUtils.transform(
        TaskUtils.transformAsync(fetched, prepareStep, executor),
        new ResultFunction(adResult),
        executor);
  }
}
