/*
 * Shared content loader that answers any request with the same already-completed null future.
 */
package app.core;

public final class NullResultFunction implements ContentLoader {
  public static final ContentLoader INSTANCE = new NullResultFunction();

  @Override
  public final ListenableFuture apply(Object value) {
    // Non-null input that is not a BindingPair throws ClassCastException here.
    BindingPair request = (BindingPair) value;
    return ImmediateFutures.NULL;
  }
}
