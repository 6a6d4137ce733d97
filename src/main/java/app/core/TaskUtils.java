/*
 * Builds and reads futures. getDone and getUnchecked wait for results without giving up on
 * interrupts, and the immediate factories return futures settled before they are returned. Each
 * chaining helper creates a pending output, hooks a listener on the input and settles the output
 * from that listener. The async variants chain a second future and move its result across with
 * copyResult, run inline on whichever thread completes it. ExecutionException is always unwrapped,
 * so an output fails with the original cause rather than with the wrapper.
 */
package app.core;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Helpers for futures. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * The value of a future that is already done, waiting through interrupts; throws
     * IllegalStateException when it is not done.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // A future that is not yet done is rejected here, so the get below does not wait for the
        // work itself to finish.
        AppUtils.checkState(future.isDone(), "Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // An interrupt is remembered and the get retried, so the caller still receives
                    // the value.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // Sets again the interrupt status swallowed above, so code further up still sees
                // that the thread was interrupted; this runs whether get returned or threw.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The value of the future, waiting for it through interrupts; a failure comes out unchecked,
     * with the future's exception as its cause.
     */
    public static <V> V getUnchecked(Future<V> future) {
        // Same interrupt handling as getDone, but the future need not be done: get blocks until it
        // is.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    // Only the cause is kept: a future that failed with IOException surfaces as a
                    // RuntimeException wrapping that IOException, not the ExecutionException.
                    throw new RuntimeException(e.getCause());
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A future that has already failed with the given throwable. */
    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable throwable) {
        // Settled before any other code holds a reference to it.
        SettableFuture<V> future = new SettableFuture<>();
        future.setException(throwable);
        return future;
    }

    /** A future that is already done with the given value. */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        SettableFuture<V> future = new SettableFuture<>();
        future.setValue(value);
        return future;
    }

    /**
     * Combines futures whose outcomes are all awaited, failed or not; the callable given to the
     * result runs once every one is done.
     */
    public static <V> ExecutorTaskFactory<V> combine(List<? extends ListenableFuture<? extends V>> futures) {
        // The raw cast lets a list of futures of subtypes of V pass as the list type
        // ExecutorTaskFactory takes.
        return new ExecutorTaskFactory<>(false, (ImmutableList) ImmutableList.copyOf(futures));
    }

    /** A future of the list of the futures' values, in their order; it fails when any of them fails. */
    public static <V> ListFuture<V> allAsList(List<? extends ListenableFuture<? extends V>> futures) {
        return new ListFuture<>(ImmutableList.copyOf(futures));
    }

    /** A future that takes the result of the future the loader returns; the loader runs on the executor. */
    public static <V> ListenableFuture<V> submit(AsyncLoader<V> loader, Executor executor) {
        ListenableFutureWrapper<V> output = new ListenableFutureWrapper<>();
        // The loader runs on the executor, not on the calling thread; submit returns output at
        // once, still pending.
        executor.execute(() -> {
            try {
                ListenableFuture<V> next = loader.load();
                // Runnable::run copies the result on whatever thread completes next, with no
                // second hop through an executor.
                next.addListener(() -> copyResult(next, output), Runnable::run);
            } catch (Throwable t) {
                // A loader that throws, or that returns null so that addListener throws, fails the
                // output instead of leaving it pending.
                output.setException(t);
            }
        });
        return output;
    }

    /** A future of the function applied to the input's value on the executor; fails as the input or the function fails. */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input,
            Transform2<? super I, ? extends O> function, Executor executor) {
        ListenableFutureWrapper<O> output = new ListenableFutureWrapper<>();
        // The listener runs on the given executor only once input is done, so getDone inside never
        // blocks.
        input.addListener(() -> {
            try {
                // A function that throws lands in the Throwable branch, while the input's own
                // failure arrives as ExecutionException and is unwrapped to its cause.
                output.setValue(function.apply(getDone(input)));
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        return output;
    }

    /**
     * A future that takes the result of the future the function returns for the input's value; the
     * function runs on the executor, and a failure of the input or the function fails the result.
     */
    public static <O> ListenableFuture<O> transformAsync(ListenableFuture<?> input, ContentLoader function,
            Executor executor) {
        ListenableFutureWrapper<O> output = new ListenableFutureWrapper<>();
        input.addListener(() -> {
            try {
                // The function receives the input's value as an Object, and its returned future is
                // then followed without blocking.
                ListenableFuture<O> next = function.apply(getDone(input));
                next.addListener(() -> copyResult(next, output), Runnable::run);
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        return output;
    }

    /** A future that, when the input fails with the given exception type, takes the fallback's value for that failure. */
    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, FallbackFunction<? super X, ? extends V> fallback, Executor executor) {
        CatchingFuture<V, X> output = new CatchingFuture<>(input, exceptionType, fallback);
        // The CatchingFuture is itself the listener, run on the executor once input is done.
        input.addListener(output, executor);
        return output;
    }

    /**
     * A future that, when the input fails with the given exception type, takes the result of the
     * future the fallback returns for that failure; the fallback runs on the executor.
     */
    public static <V, X extends Throwable> ListenableFuture<V> catchingAsync(ListenableFuture<? extends V> input,
            Class<X> exceptionType, ContentLoader fallback, Executor executor) {
        ListenableFutureWrapper<V> output = new ListenableFutureWrapper<>();
        input.addListener(() -> {
            Throwable failure;
            try {
                // On success the value passes straight through and the fallback is never called.
                output.setValue(getDone(input));
                return;
            } catch (ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            // Only failures of the given type are caught: with IOException.class, a
            // TimeoutException becomes the output's failure unchanged.
            if (!exceptionType.isInstance(failure)) {
                output.setException(failure);
                return;
            }
            try {
                // A fallback that throws, or whose returned future fails, fails the output with
                // that newer error.
                ListenableFuture<V> next = fallback.apply(failure);
                next.addListener(() -> copyResult(next, output), Runnable::run);
            } catch (Throwable t) {
                output.setException(t);
            }
        }, executor);
        return output;
    }

    /**
     * A future that takes the input's result, or fails with a TimeoutException and cancels the input
     * when the input is not done within the given time.
     */
    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> input, long time, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        ListenableFutureWrapper<V> output = new ListenableFutureWrapper<>();
        // The timer and the input's listener both try to settle output, and the input is cancelled
        // with interruption only when setException returns true.
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (output.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
                input.cancel(true);
            }
        }, time, unit);
        input.addListener(() -> {
            // Stops a timer that has not fired yet; false means a timer body already running is
            // not interrupted.
            timer.cancel(false);
            copyResult(input, output);
        }, Runnable::run);
        return output;
    }

    /**
     * Settles output from a finished future: its value, the unwrapped cause of an
     * ExecutionException, or any other throwable as is, such as the CancellationException of a
     * cancelled future.
     */
    private static <V> void copyResult(Future<V> done, FutureBase<V> output) {
        try {
            output.setValue(getDone(done));
        } catch (ExecutionException e) {
            output.setException(e.getCause());
        } catch (Throwable t) {
            output.setException(t);
        }
    }
}
