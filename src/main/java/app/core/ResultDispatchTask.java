/*
 * Holds a load-error report so that it can be delivered later on whatever thread runs it. run
 * passes the request's index and id, plus the stored callback, response, exception and success
 * flag, to the dispatcher's onLoadError.
 */
package app.core;

import java.io.IOException;

final public class ResultDispatchTask implements Runnable {
    public final EventTarget2 request;
    public final SourceEventListener dispatcher;
    public final DownloadRequest callback;
    public final LoadResponse response;
    public final IOException exception;
    public final boolean success;

    public ResultDispatchTask(EventTarget2 request, SourceEventListener dispatcher, DownloadRequest callback, LoadResponse response, IOException exception, boolean success) {
        this.request = request;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.response = response;
        this.exception = exception;
        this.success = success;
    }

    @Override
    public final void run() {
        this.dispatcher.onLoadError(this.request.index, this.request.id, this.callback, this.response, this.exception, this.success);
    }
}
