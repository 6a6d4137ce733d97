/*
 * Overrides the base future's setValue and setException only to delegate to them and to make them
 * final for subclasses.
 */
package app.core;

public class SettableFuture<V> extends ListenableFutureBase<V> {
	@Override
  public final boolean setValue(V newValue) {
    return super.setValue(newValue);
	}
	@Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
	}
}
