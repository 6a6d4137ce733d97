package app.core;

public final class TaskRunner3 implements Runnable {
    public final EventTarget2 request;
    public final LoadEventListener handler;
    public final DownloadRequest listener;
    public final EventData config;

    public TaskRunner3(EventTarget2 request, LoadEventListener handler, DownloadRequest listener, EventData config) {
        this.request = request;
        this.handler = handler;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        EventTarget2 request = this.request;
        LoadEventListener handler = this.handler;
        DownloadRequest listener = this.listener;
        EventData config = this.config;
        handler.onEvent(request.index, request.id, listener, config);
    }
}
