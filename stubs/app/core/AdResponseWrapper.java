// Stand-in for the ads SDK's result of a prefetch: the loaded item and the load parameters it was fetched with.
package app.core;

/** A prefetched load and the parameters it was fetched with. */
public class AdResponseWrapper {
    public final QueueItem<AdComponent, ModuleComponents> adResponse;
    public final RequestMetadata2 requestMetadata;

    public AdResponseWrapper(QueueItem<AdComponent, ModuleComponents> adResponse, RequestMetadata2 requestMetadata) {
        this.adResponse = adResponse;
        this.requestMetadata = requestMetadata;
    }
}
