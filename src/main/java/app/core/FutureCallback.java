/*
 * Folds the results of a list of futures into one argument object. apply reads each future's
 * Callback5 through TaskUtils.getDone and applies the non-null ones to args in list order. It
 * returns that same args object, and the input passed to apply is never read.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Combines the signals of finished futures: each signal that is present is applied to the
 * arguments, which are then the result.
 */
public final class FutureCallback<T> implements Transform2<Object, T> {
    public final List<ListenableFuture<? extends Callback5<T>>> futures;
    public final T args;

    public FutureCallback(List<ListenableFuture<? extends Callback5<T>>> futures, T args) {
        this.futures = futures;
        this.args = args;
    }

    @Override
    public final T apply(Object input) {
        for (ListenableFuture<? extends Callback5<T>> future : futures) {
            Callback5<T> signal;
            try {
                // When a future failed, its cause is rethrown unchecked, and the futures after it
                // in the list are not read.
                signal = TaskUtils.getDone(future);
            } catch (ExecutionException e) {
                throw new RuntimeException(e.getCause());
            }
            if (signal != null) {
                // Each signal changes args in place, so later signals see the changes made by
                // earlier ones.
                signal.accept(args);
            }
        }
        return args;
    }
}
