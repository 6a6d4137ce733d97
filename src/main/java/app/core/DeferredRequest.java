/*
 * Turns a request into a future through a task taken from the stored TaskContext. send creates a
 * SettableFuture, gets a task with createTask(null), and enqueues a JavascriptInvoker holding this
 * object, the task, the request and the future, together with an ErrorHandler bound to the same
 * future and task. The future is returned without waiting on the task, and apply is the untyped
 * entry point that forwards to send.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@SuppressWarnings("unused") public final class DeferredRequest<I, O> implements ContentLoader {
    public final TaskContext requestHandle;
    public final String tag;
    public final JsonSerializer<I> requestEncoder;
    public final JsonParser<O> responseDecoder;

    public DeferredRequest(TaskContext requestContext, String tag,
                           JsonSerializer<I> requestEncoder, JsonParser<O> responseDecoder) {
        this.requestHandle = requestContext;
        this.tag = tag;
        this.requestEncoder = requestEncoder;
        this.responseDecoder = responseDecoder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture apply(Object input) {
        return send((I) input);
    }

    public final ListenableFuture<O> send(final I request) {
        SettableFuture<O> result = new SettableFuture<>();
        WebViewHandle task = requestHandle.createTask(null);
        task.enqueue(new JavascriptInvoker(this, task, request, result), new ErrorHandler(result, task));
        return result;
    }

}
