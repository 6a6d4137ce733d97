/*
 * A Runnable that carries four values and, when run, hands the request's index and id, together
 * with the listener and config, to the handler's onEvent.
 */
package app.core;

public final class TaskRunner3 implements Runnable {
    public final EventTarget2 request;
    public final SourceEventListener handler;
    public final DownloadRequest listener;
    public final LoadResponse config;

    public TaskRunner3(EventTarget2 request, SourceEventListener handler, DownloadRequest listener, LoadResponse config) {
        this.request = request;
        this.handler = handler;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        EventTarget2 request = this.request;
        SourceEventListener handler = this.handler;
        DownloadRequest listener = this.listener;
        LoadResponse config = this.config;
        // A null request or handler fails here with NullPointerException, since both are
        // dereferenced.
        handler.onEvent(request.index, request.id, listener, config);
    }
}
