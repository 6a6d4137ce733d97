/*
 * Result callback that completes the wrapped settable future with the fetch result.
 */
package app.core;

public final class ListenerAdapter implements ResultCallback22 {
    public final SettableFuture delegate;

    public ListenerAdapter(SettableFuture delegate) {
        this.delegate = delegate;
    }

    @Override // app.core.ResultCallback22
    public final void onFinished(FetchResult result) {
        this.delegate.setValue(result);
    }
}
