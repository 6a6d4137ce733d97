package app.core;

public final class ListenerAdapter implements ResultCallback22 {
    public final ResultFuture delegate;

    public ListenerAdapter(ResultFuture delegate) {
        this.delegate = delegate;
    }

    @Override // app.core.ResultCallback22
    public final void onFinished(FetchResult result) {
        this.delegate.set(result);
    }
}
