/*
 * A task that completes once, through setResult, setException or trySetCanceled, and then hands
 * its outcome to queued listeners and continuations. Completion state is guarded by mLock, apart
 * from mCanceled, which is volatile so isCanceled can read it without the lock. Completing
 * dispatches the listener queue, and each add method enqueues and then calls notifyListeners.
 * continueWith and continueWithTask return a new TaskImpl that is given to the queued continuation
 * object. Result getters fail until the task is complete.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class TaskImpl<TResult> extends Task<TResult> {

    public final Object mLock = new Object();
    public final ListenerQueue<TResult> mListeners = new ListenerQueue<>();

    @GuardedBy("mLock")
    public boolean mComplete;
    public volatile boolean mCanceled;
    @GuardedBy("mLock")
    public TResult mTResult;
    @GuardedBy("mLock")
    public Exception mException;

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor,
                                                     SuccessListener2 listener) {
        // Enqueuing before notifyListeners means a listener added after completion is still
        // reached by that dispatch; the other add methods follow the same order.
        mListeners.enqueue(new CanceledListener<>(executor, listener));
        notifyListeners();
        return this;
    }

    /**
     * Returns false and changes nothing if the task is already complete; otherwise marks it
     * complete and canceled, with no result or exception set.
     */
    public final boolean trySetCanceled() {
        synchronized (mLock) {
            if (mComplete) {
                return false;
            }
            mComplete = true;
            mCanceled = true;
        }

        // Listeners are dispatched after the lock is released, so they run without mLock held.
        mListeners.dispatch(this);
        return true;
    }

    @Override
    public final boolean isComplete() {
        synchronized (mLock) {
            return mComplete;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (mLock) {
            // Checks run in order: an incomplete task fails checkState, a canceled one throws
            // CancellationException, and a stored exception is wrapped in
            // RuntimeExecutionException. Only a clean success returns mTResult, which may be null.
            Preconditions.checkState(mComplete, "Task is not yet complete");
            if (mCanceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (mException != null) {
                throw new RuntimeExecutionException(mException);
            }
            return mTResult;
        }
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor,
                                                    FailureListener listener) {
        mListeners.enqueue(new TaskCompletionListener<TResult>(executor, listener));
        notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
            Executor executor,
            TaskContinuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        mListeners.enqueue(new ContinuationTask<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final Exception getException() {
        synchronized (mLock) {
            return mException;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(
            TaskContinuation<TResult, Task<TContinuationResult>> continuation) {
        // Same as continueWithTask, but with the IMMEDIATE executor.
        return continueWithTask(TaskExecutors.IMMEDIATE, continuation);
    }

    /**
     * Guards against completing twice: it returns quietly if the task is not yet complete, and
     * otherwise throws TaskCompletionException describing the existing outcome. Callers hold
     * mLock, and the getters used here take it again, which Java's reentrant monitors allow.
     */
    @GuardedBy("mLock")
    public final void checkCompletion() {
        if (!mComplete) {
            return;
        }

        int ignored = TaskCompletionException.staticValue;
        final String message;
        final Exception exception;
        if (isComplete()) {
            exception = getException();
            // The outcome is checked as failure, then success, then cancellation; for example, a
            // task completed with 5 gives the message "Complete with: result 5".
            if (exception != null) {
                message = "failure";
            } else if (isSuccessful()) {
                String valueOf = String.valueOf(getResult());
                // The extra 7 in the capacity is the length of "result ".
                message = new StringBuilder(valueOf.length() + 7)
                        .append("result ")
                        .append(valueOf)
                        .toString();
            } else if (isCanceled()) {
                message = "cancellation";
            } else {
                message = "unknown issue";
            }
        } else {
            throw new IllegalStateException(
                    "DuplicateTaskCompletionException can only be created from completed Task.");
        }
        throw new TaskCompletionException("Complete with: ".concat(message), exception);
    }

    public final void setException(Exception e) {
        // A null exception is rejected before any state changes.
        Preconditions.checkNotNull(e, "Exception must not be null");

        synchronized (mLock) {
            // A second completion attempt throws here, under the lock, before any field is
            // overwritten.
            checkCompletion();

            mComplete = true;
            mException = e;
        }

        mListeners.dispatch(this);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(
            Executor executor, SuccessListener<? super TResult> listener) {
        mListeners.enqueue(new TaskCompletionListener2<>(executor, listener));
        notifyListeners();
        return this;
    }

    public final void setResult(TResult result) {
        synchronized (mLock) {
            // A null result is accepted and is returned later by getResult.
            checkCompletion();

            mComplete = true;
            mTResult = result;
        }

        mListeners.dispatch(this);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(
            Executor executor,
            TaskContinuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> task = new TaskImpl<>();
        mListeners.enqueue(new ContinueWithListener<>(executor, continuation, task));
        notifyListeners();
        return task;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (mLock) {
            // A null result still counts as success, as long as the task was not canceled and
            // holds no exception.
            return mComplete && !mCanceled && mException == null;
        }
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor,
                                                     OnCompleteListener<TResult> listener) {
        mListeners.enqueue(new CompletionTask<>(executor, listener));
        notifyListeners();
        return this;
    }

    public final void notifyListeners() {
        synchronized (mLock) {
            // Only the completion check needs the lock. Listeners queued before completion wait
            // for the completing call to dispatch them.
            if (!mComplete) {
                return;
            }
        }

        mListeners.dispatch(this);
    }

    @Override
    public final <X extends Throwable> TResult getResultOrThrow(Class<X> cls) {
        TResult tResult;
        synchronized (mLock) {
            Preconditions.checkState(mComplete, "Task is not yet complete");
            if (mCanceled) {
                throw new CancellationException("Task is already canceled.");
            } else if (cls.isInstance(mException)) {
                throw sneakyThrow(cls.cast(mException));
            } else if (mException != null) {
                throw new RuntimeExecutionException(mException);
            } else {
                tResult = mTResult;
            }
        }
        return tResult;
    }

    @Override
    public final boolean isCanceled() {
        // Reads the volatile flag without taking mLock.
        return mCanceled;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
