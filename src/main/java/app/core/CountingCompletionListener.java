/*
 * Updates a RemainingFutureState's seen-exception set and remaining count while locking the state
 * object itself. Because both operations take the same lock, each one is atomic with respect to
 * the other.
 */
package app.core;

import java.util.Set;

import javax.annotation.CheckForNull;

public final class CountingCompletionListener extends StateUpdater {

   @Override
   public final void casSeenExceptions(RemainingFutureState<?> state, @CheckForNull Set<Throwable> expected, Set<Throwable> update) {
      synchronized (state) {
         // Only the first set of seen exceptions is stored.
         if (RemainingFutureState.getSeenExceptions(state) == null) {
            RemainingFutureState.setSeenExceptions(state, update);
         }
      }
   }

   @Override
   public final int decrementRemaining(RemainingFutureState<?> state) {
      synchronized (state) {
         // There is no lower bound, so a call made when remaining is 0 stores and returns -1.
         int remaining = RemainingFutureState.getRemaining(state) - 1;
         RemainingFutureState.setRemaining(state, remaining);
         return remaining;
      }
   }
}
