/*
 * Delivers one request's outcome to a ResponseClient after calling begin. A missing response is
 * reported through fail with the request id; otherwise the current listener, if set, receives it.
 * The client then either emits an intermediate event or finishes, and the optional callback runs
 * last.
 */
package app.core;

public final class ResponseRunnable implements Runnable {

    public final ResponseClient client;
    public final ResponseRequest request;
    public final Runnable callback;

    public ResponseRunnable(ResponseClient client, ResponseRequest request, Runnable callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.client.begin();
        ResponseRequest request = this.request;
        ResponseData response = request.response;
        if (response == null) {
            this.client.fail(request.id);
        } else {
            ResponseClient responseImpl = this.client;
            ResponseListener listener;
            // Only the read of the listener happens under the client's lock; onResponse itself
            // runs outside it.
            synchronized (responseImpl.lock) {
                listener = responseImpl.listener;
            }
            if (listener != null) {
                listener.onResponse(response);
            }
        }

        if (this.request.intermediate) {
            this.client.emit("intermediate-response");
        } else {
            this.client.finish("done");
        }

        Runnable callback = this.callback;
        if (callback != null) {
            callback.run();
        }
    }
}
