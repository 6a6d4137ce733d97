/*
 * Recovers a failed future. run reads the finished input once and passes a success straight
 * through. A failure whose type is not the given one is passed on unchanged. Any other failure
 * goes to applyFallback, and the fallback's value goes to setResult. The three fields are shared
 * between run and pendingToString and are cleared as the work goes on, so a later run does nothing
 * and the pending description stops naming them.
 */
package app.core;

import java.util.concurrent.ExecutionException;

import javax.annotation.CheckForNull;

/**
 * A future that takes the result of its input future when it completes, or, when the input fails
 * with the given exception type, the result of the fallback applied to that failure. It runs as a
 * listener of the input.
 */
public abstract class CatchingFutureBase<V, X extends Throwable, F, T> extends ListenableFutureBase<V>
        implements Runnable {
    @CheckForNull
    public ListenableFuture<? extends V> inputFuture;
    @CheckForNull
    public Class<X> exceptionType;
    @CheckForNull
    public F fallback;

    public CatchingFutureBase(ListenableFuture<? extends V> inputFuture, Class<X> exceptionType, F fallback) {
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ListenableFuture<? extends V> input = this.inputFuture;
        Class<X> type = this.exceptionType;
        F function = this.fallback;
        // A cleared field means run already started, and a cancelled future needs no result, so
        // both cases return without reading the input.
        if (input == null || type == null || function == null || isCancelled()) {
            return;
        }
        // Cleared before the input is read, so the input is read only once.
        this.inputFuture = null;
        V sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = TaskUtils.getDone(input);
        } catch (ExecutionException e) {
            // An ExecutionException with no cause still fails this future, with a
            // NullPointerException that names the input.
            throwable = e.getCause() != null ? e.getCause()
                    : new NullPointerException("Future failed without a cause: " + input);
        } catch (Throwable th) {
            throwable = th;
        }
        if (throwable == null) {
            setValue(sourceResult);
            return;
        }
        if (!type.isInstance(throwable)) {
            setException(throwable);
            return;
        }
        T result;
        try {
            // The cast holds because isInstance was checked just above.
            result = applyFallback(function, (X) throwable);
        } catch (Throwable th) {
            setException(th);
            return;
        } finally {
            // Cleared whether or not the fallback threw, so pendingToString falls back to the base
            // description from then on.
            this.exceptionType = null;
            this.fallback = null;
        }
        setResult(result);
    }

    /** The fallback's value for the failure. */
    public abstract T applyFallback(F fallback, X throwable) throws Exception;

    public abstract void setResult(T result);

    @Override
    @CheckForNull
    public String pendingToString() {
        ListenableFuture<? extends V> input = this.inputFuture;
        Class<X> type = this.exceptionType;
        F function = this.fallback;
        if (type != null && function != null) {
            return "inputFuture=[" + input + "], exceptionType=[" + type + "], fallback=[" + function + "]";
        }
        return super.pendingToString();
    }
}
