/*
 * Holds one request executor, fixed at construction, whose queue items share the holder's result
 * and component types.
 */
package app.core;

public final class LoaderHolder<R extends AdResult<AdT>, AdT extends ModuleComponents> {
    public final RequestExecutor3<R, QueueItem<R, AdT>> loader;

    public LoaderHolder(RequestExecutor3<R, QueueItem<R, AdT>> requestExecutor) {
        this.loader = requestExecutor;
    }
}
