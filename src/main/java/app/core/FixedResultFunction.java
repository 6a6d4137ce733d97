/*
 * Content loader that ignores its input and returns the same future, given at construction, on
 * every call.
 */
package app.core;

public final class FixedResultFunction implements ContentLoader {
    public final ListenableFuture result;

    public FixedResultFunction(ListenableFuture result) {
        this.result = result;
    }

  @Override
  public final ListenableFuture apply(Object completedFuture) {
    return result;
  }
}
