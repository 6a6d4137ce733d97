package app.core;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Helpers for futures. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * The value of a future that is already done, waiting through interrupts; throws
     * IllegalStateException when it is not done.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        AppUtils.checkState(future.isDone(), "Future was expected to be done: " + future);
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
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
        return new ExecutorTaskFactory<>(false, (ImmutableList) ImmutableList.copyOf(futures));
    }
}
