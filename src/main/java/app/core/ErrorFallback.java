/*
 * Turns whatever failure is passed to apply into an already-completed future holding an empty
 * string.
 */
package app.core;

public final class ErrorFallback implements ContentLoader {
   @Override
   public final ListenableFuture apply(Object value) {
      // The cast throws ClassCastException if the value is not an Exception; otherwise the value
      // plays no part in the result.
      value = (Exception)((Throwable)value);
      return TaskUtils.immediateFuture("");
   }

   public ErrorFallback(LoadCoordinator coordinator) {
   }
}
