/*
 * Combines a collection of input futures into one result, in one of two modes chosen at
 * construction. init registers listeners on the inputs. With allMustSucceed, each input gets its
 * own indexed listener. Otherwise one shared listener counts completions, and handleAllCompleted
 * processes the inputs only after the last one finishes. Results reach subclasses through
 * handleOneResult and the end through runCompletion, while failures pass through handleException,
 * which either fails the aggregate or logs. The futures field is shared state that releaseFutures
 * nulls, so its readers copy it and check for null first.
 */
package app.core;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public abstract class AbstractFuture<InputT, OutputT> extends RemainingFutureState<OutputT> {
    public static final Logger LOGGER = Logger.getLogger(AbstractFuture.class.getName());
    /**
     * Chooses per-input listeners in init, and decides in handleException whether a failure tries
     * to fail the aggregate.
     */
    public final boolean allMustSucceed;
    /**
     * When false, init passes null to the shared listener, so handleAllCompleted reads none of the
     * inputs.
     */
    public final boolean collectsValues;
    @CheckForNull
    public ImmutableCollection<? extends ListenableFuture<? extends InputT>> futures;

    public AbstractFuture(ImmutableCollection<? extends ListenableFuture<? extends InputT>> immutableCollection, boolean allMustSucceed, boolean collectsValues) {
        // The remaining count starts at the number of inputs, and each handleAllCompleted call
        // decrements it.
        super(immutableCollection.size());
        this.futures = immutableCollection;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public static void handleAllCompleted(AbstractFuture abstractFuture, ImmutableCollection immutableCollection) {
        Objects.requireNonNull(abstractFuture);
        // Only the call that brings the count to zero does the final work. With three inputs, the
        // first two calls get 2 and 1 and return without doing anything.
        int remaining = RemainingFutureState.COUNTER.decrementRemaining(abstractFuture);
        int i = 0;
        AppUtils.checkState(remaining >= 0, "Less than 0 remaining futures");
        if (remaining == 0) {
            if (immutableCollection != null) {
                Iterator it = immutableCollection.iteratorImpl();
                while (it.hasNext()) {
                    Future future = (Future) it.next();
                    // i advances for cancelled futures too, so each index stays the input's
                    // position in the collection.
                    if (!future.isCancelled()) {
                        abstractFuture.handleOneFuture(i, future);
                    }
                    i++;
                }
            }
            // clearExceptions runs before runCompletion, and the inputs are released last, after
            // the subclass has finished with them.
            abstractFuture.clearExceptions();
            abstractFuture.runCompletion();
            abstractFuture.releaseFutures(2);
        }
    }

    /**
     * An Error gets its own message, and any other throwable is logged as a later failure after
     * the first.
     */
    public static void logOnceOrError(Throwable th) {
        String str;
        if (th instanceof Error) {
            str = "Input Future failed with Error";
        } else {
            str = "Got more than one input Future failure. Logging failures after the first";
        }
        LOGGER.logp(Level.SEVERE, "com.google.common.util.concurrent.AggregateFuture", "log", str, th);
    }

    /**
     * Walks the cause chain, adding each throwable to set, and returns false at the first one
     * already present or true when the chain ends. With set {B} and A caused by B, A is added,
     * then B is found and false returns. A chain that loops back on itself also stops, because the
     * repeat fails to add.
     */
    public static boolean addCausalChain(Set<Throwable> set, Throwable th) {
        while (th != null) {
            if (!set.add(th)) {
                return false;
            }
            th = th.getCause();
        }
        return true;
    }

    public final void handleException(Throwable throwable) {
        Objects.requireNonNull(throwable);
        // Logs when the aggregate must succeed, could not take this failure, and the failure's
        // chain is new to seenExceptions; an Error is logged in every case. The || order matters:
        // trySetException runs only in allMustSucceed mode, and the chain is recorded only when
        // that call returns false.
        if (!(!this.allMustSucceed || trySetException(throwable) || !addCausalChain(seenExceptions(), throwable)) || (throwable instanceof Error)) {
            logOnceOrError(throwable);
        }
    }

    public final void handleOneFuture(int index, Future<? extends InputT> future) {
        try {
            // ExecutionException is unwrapped so handleException sees the input's own cause, and
            // any other throwable from getDone or handleOneResult is passed on as is.
            handleOneResult(index, TaskUtils.getDone(future));
        } catch (ExecutionException e) {
            handleException(e.getCause());
        } catch (Throwable e2) {
            handleException(e2);
        }
    }

    public final void init() {
        InlineExecutor executor = InlineExecutor.INSTANCE;
        ImmutableCollection immutableCollection = this.futures;
        Objects.requireNonNull(immutableCollection);
        // With no inputs no listener would ever fire, so completion runs at once.
        if (immutableCollection.isEmpty()) {
            runCompletion();
        } else if (this.allMustSucceed) {
            Iterator it = this.futures.iteratorImpl();
            int i = 0;
            while (it.hasNext()) {
                ListenableFuture listenableFuture = (ListenableFuture) it.next();
                // Each listener carries the input's position, so results can reach handleOneResult
                // at the right index.
                listenableFuture.addListener(new SingleFutureListener(this, listenableFuture, i), executor);
                i++;
            }
        } else {
            // Passing null tells handleAllCompleted that there are no values to read.
            ImmutableCollection immutableCollection2 = this.collectsValues ? this.futures : null;
            AllCompletedListener listener = new AllCompletedListener(this, immutableCollection2);
            Iterator it2 = this.futures.iteratorImpl();
            while (it2.hasNext()) {
                ((ListenableFuture) it2.next()).addListener(listener, executor);
            }
        }
    }

    public abstract void handleOneResult(int i, InputT obj);

    @Override
    public final void interruptTask() {
        ImmutableCollection immutableCollection = this.futures;
        // The collection is taken before releaseFutures nulls the field, so cancellation can still
        // reach the inputs.
        releaseFutures(1);
        // Only a cancelled aggregate cancels its inputs, and it forwards whether it was
        // interrupted.
        if ((immutableCollection != null) & (isCancelled())) {
            boolean wasInterrupted = wasInterrupted();
            Iterator it = immutableCollection.iteratorImpl();
            while (it.hasNext()) {
                ((Future) it.next()).cancel(wasInterrupted);
            }
        }
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        ImmutableCollection immutableCollection = this.futures;
        if (immutableCollection != null) {
            return "futures=".concat(immutableCollection.toString());
        }
        return super.pendingToString();
    }

    /**
     * Drops the input references; cancellation calls it with 1 and completion with 2.
     */
    public void releaseFutures(int order) {
        this.futures = null;
    }

    public abstract void runCompletion();

    @Override
    public final void collectThrowables(Set<Throwable> set) {
        Objects.requireNonNull(set);
        // A cancelled aggregate contributes nothing, while a failed one adds its failure and all
        // of its causes.
        if (!isCancelled()) {
            Throwable failure = getFailure();
            // getClass throws NullPointerException when there is no failure, before the chain is
            // walked.
            failure.getClass();
            addCausalChain(set, failure);
        }
    }
}
