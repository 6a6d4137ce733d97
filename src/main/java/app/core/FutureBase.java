/*
 * A one-shot future whose whole state is one volatile value: null while pending, NULL for a null
 * result, a Cancellation, a FailedFutureHolder, or the result itself. complete is the only writer
 * of that value. It wins a compare-and-set from null, then swaps each stack for its TOMBSTONE,
 * waking every parked getter and running every listener. Threads that arrive later see the
 * tombstone, so getters stop queuing and addListener runs the listener at once. All
 * compare-and-set work goes through ATOMIC_HELPER.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * A future completed once by setValue, setException or cancel. Blocked getters wait on a stack of
 * FutureWaiter nodes; listeners wait on a stack of FutureListenerNode and run once, in the order
 * they were added, when the future completes.
 */
public abstract class FutureBase<V> implements ListenableFuture<V> {
    private static final Logger LOG = Logger.getLogger(FutureBase.class.getName());
    /**
     * The updaters find the fields by name, so renaming value, listeners, waiters, thread or next
     * makes class initialization fail.
     */
    public static final FutureAtomicHelper ATOMIC_HELPER = new AtomicReferenceHelper(
        AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, Thread.class, "thread"),
        AtomicReferenceFieldUpdater.newUpdater(FutureWaiter.class, FutureWaiter.class, "next"),
        AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, FutureWaiter.class, "waiters"),
        AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, FutureListenerNode.class, "listeners"),
        AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value"));
    /** Stored as the value when the future completes with null. */
    public static final Object NULL = new Object();
    /** Whether a cancellation records where it was called from (the guava.concurrent.generate_cancellation_cause property). */
    public static final boolean GENERATE_CANCELLATION_CAUSES =
        Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /**
     * Null means pending, so a null result is stored as NULL to keep the two apart. Only complete
     * writes this field.
     */
    @CheckForNull
    public volatile Object value;
    /**
     * Holds the newest listener first, and becomes FutureListenerNode.TOMBSTONE after completion.
     */
    @CheckForNull
    public volatile FutureListenerNode listeners;
    /**
     * Holds the newest waiter first, and becomes FutureWaiter.TOMBSTONE after completion.
     */
    @CheckForNull
    public volatile FutureWaiter waiters;

    /** The value of a cancelled future. */
    public static final class Cancellation {
        public final boolean wasInterrupted;
        public final CancellationException cause;

        /**
         * Each cancellation gets its own exception, whose stack trace points at the cancel call;
         * get later attaches it as the cause.
         */
        public Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
            this.cause = new CancellationException("Future.cancel() was called.");
        }
    }

    /**
     * Returns false, changing nothing, when the future is already done.
     */
    public boolean setValue(@CheckForNull V newValue) {
        return complete(newValue == null ? NULL : newValue);
    }

    public boolean setException(Throwable throwable) {
        return complete(new FailedFutureHolder(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only the call that actually completes the future may interrupt. A late cancel returns
        // false and does nothing else.
        if (!complete(new Cancellation(mayInterruptIfRunning))) {
            return false;
        }
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        return true;
    }

    /** Called after cancel(true) succeeds; subclasses stop their running work here. */
    public void interruptTask() {
    }

    /**
     * True only for a future cancelled with mayInterruptIfRunning true.
     */
    public final boolean wasInterrupted() {
        Object v = this.value;
        return v instanceof Cancellation && ((Cancellation) v).wasInterrupted;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        // Any non-null value counts as done, including a cancellation or a failure.
        return this.value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // An interrupt that is pending on entry fails at once, even when the future is already
        // done.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        while (this.value == null) {
            // enqueueWaiter returns without queuing when it meets the tombstone. The value is then
            // already set, so the inner loop exits at once.
            FutureWaiter waiter = enqueueWaiter();
            while (this.value == null) {
                // park may return spuriously, so the value is checked again after each return.
                LockSupport.park(this);
                if (Thread.interrupted()) {
                    // Clearing thread makes a later unpark skip this node, which stays in the
                    // stack until complete drains it.
                    waiter.thread = null;
                    throw new InterruptedException();
                }
            }
        }
        return getDoneValue(this.value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed before waiting, so repeated parks share one time budget. Example:
        // get(2, SECONDS) that times out reports "Waited 2 seconds for" followed by this future's
        // toString.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (this.value == null) {
            FutureWaiter waiter = enqueueWaiter();
            while (this.value == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    waiter.thread = null;
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                // Parks for at most the time that remains. An early wake loops and recomputes
                // remaining.
                LockSupport.parkNanos(this, remaining);
                if (Thread.interrupted()) {
                    waiter.thread = null;
                    throw new InterruptedException();
                }
            }
        }
        return getDoneValue(this.value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        FutureListenerNode node = new FutureListenerNode(listener, executor);
        FutureListenerNode head = this.listeners;
        // Pushes the node with compare-and-set and retries on contention. Once the stack is the
        // tombstone the future is done, and the listener goes straight to its executor.
        while (head != FutureListenerNode.TOMBSTONE) {
            node.next = head;
            if (ATOMIC_HELPER.casStack(this, head, node)) {
                return;
            }
            head = this.listeners;
        }
        executeListener(listener, executor);
    }

    /** Text shown by toString while the future is pending; null shows nothing extra. */
    @CheckForNull
    public String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        // Example: a future completed with 5 prints its class and hash followed by
        // [status=SUCCESS, result=[5]].
        StringBuilder sb = new StringBuilder(super.toString()).append("[status=");
        Object v = this.value;
        if (v == null) {
            sb.append("PENDING");
            String pending = pendingToString();
            if (pending != null) {
                sb.append(", info=[").append(pending).append("]");
            }
        } else if (v instanceof Cancellation) {
            sb.append("CANCELLED");
        } else if (v instanceof FailedFutureHolder) {
            sb.append("FAILURE, cause=[").append(((FailedFutureHolder) v).failure).append("]");
        } else {
            sb.append("SUCCESS, result=[").append(v == NULL ? null : v).append("]");
        }
        return sb.append("]").toString();
    }

    private FutureWaiter enqueueWaiter() {
        // The node records the current thread when it is created.
        FutureWaiter waiter = new FutureWaiter();
        FutureWaiter head;
        // Retries until the node is pushed, or returns it unpushed when the stack is already the
        // tombstone.
        do {
            head = this.waiters;
            waiter.setNext(head);
        } while (head != FutureWaiter.TOMBSTONE && !ATOMIC_HELPER.casWaiters(this, head, waiter));
        return waiter;
    }

    private boolean complete(Object newValue) {
        // Only the first completion wins, and every later setValue, setException or cancel returns
        // false here.
        if (!ATOMIC_HELPER.casValue(this, null, newValue)) {
            return false;
        }
        FutureWaiter waiter;
        // Swapping in the tombstone stops new waiters from queuing. The value is set first, so any
        // getter that sees the tombstone also sees the value.
        do {
            waiter = this.waiters;
        } while (!ATOMIC_HELPER.casWaiters(this, waiter, FutureWaiter.TOMBSTONE));
        // Wakes every waiter taken off the stack. A node whose getter gave up has a null thread
        // and is skipped.
        for (; waiter != null && waiter != FutureWaiter.TOMBSTONE; waiter = waiter.next) {
            waiter.unpark();
        }
        FutureListenerNode head;
        // The whole stack is taken at once, so each listener runs exactly once, either here or in
        // addListener after the swap.
        do {
            head = this.listeners;
        } while (!ATOMIC_HELPER.casStack(this, head, FutureListenerNode.TOMBSTONE));
        // The stack holds the newest listener first; reverse it so listeners run in added order.
        FutureListenerNode reversed = null;
        while (head != null) {
            FutureListenerNode next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            executeListener(reversed.task, reversed.executor);
        }
        return true;
    }

    /**
     * A RuntimeException from the executor, such as a rejection, is logged. The remaining
     * listeners still run and the completing call still returns normally.
     */
    private static void executeListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    @SuppressWarnings("unchecked")
    private V getDoneValue(Object v) throws ExecutionException {
        // A fresh CancellationException is thrown on each get, with the one made at cancel time as
        // its cause.
        if (v instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) v).cause);
            throw e;
        }
        if (v instanceof FailedFutureHolder) {
            // The stored failure becomes the cause of a new ExecutionException.
            throw new ExecutionException(((FailedFutureHolder) v).failure);
        }
        return v == NULL ? null : (V) v;
    }
}
