// Stand-in for the ads SDK's failure callback of a script call whose engine could not be had.
package app.core;

/** Fails the call's future and releases the engine handle. */
public final class ErrorHandler implements Closeable2 {
    public final SettableFuture result;
    public final WebViewHandle handle;

    public ErrorHandler(SettableFuture result, WebViewHandle handle) {
        this.result = result;
        this.handle = handle;
    }

    @Override
    public void close() {
        result.setException(new RequestFailedException());
        handle.release();
    }
}
