// Stand-in for the ads SDK's step that renders the fetched ad response of a load.
package app.core;

/** Renders the fetched ad response through the pipeline; the load's item is kept for the result step. */
public class PrepareAdFunction implements ContentLoader {
    public final AdLoadOperation operation;
    public final QueueItem item;
    public final AdLoadPipeline pipeline;

    public PrepareAdFunction(AdLoadOperation operation, QueueItem item, AdLoadPipeline pipeline) {
        this.operation = operation;
        this.item = item;
        this.pipeline = pipeline;
    }

    @Override
    public ListenableFuture apply(Object input) {
        item.component = operation.result;
        item.response = (AdConfig) input;
        return pipeline.renderAd(TaskUtils.immediateFuture((AdConfig) input));
    }
}
