// Stand-in for the ads SDK's handler of a signal request that timed out.
package app.core;

/** Fails with the timeout it is given. */
public final class TimeoutHandler implements ContentLoader {
    public static final TimeoutHandler instance = new TimeoutHandler();

    @Override
    public ListenableFuture apply(Object input) {
        return TaskUtils.immediateFailedFuture((Throwable) input);
    }
}
