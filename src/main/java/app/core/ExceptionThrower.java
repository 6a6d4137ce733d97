/*
 * Implements ContentLoader so that apply sets the shared FutureLoader's cancelled flag while
 * holding its monitor, then rethrows the received exception unchanged. Because of this, apply
 * never returns a future.
 */
package app.core;

public final class ExceptionThrower implements ContentLoader {

  public final FutureLoader futureLoader;
  public final LoaderHolder callback;

  @Override
  public final ListenableFuture apply(Object over9k)
  {
    // A non-Exception argument fails this cast with ClassCastException, before the flag is set.
    Exception e = (Exception) over9k;
    synchronized (this.futureLoader) {
      this.futureLoader.cancelled = true;
      // rethrows the checked exception without declaring it
      throw ExceptionThrower.<RuntimeException>sneakyThrow(e);
    }
  }

  public ExceptionThrower(FutureLoader futureLoader, LoaderHolder callback) {
    this.futureLoader = futureLoader;
    this.callback = callback;
  }

  /**
   * Erasure makes the cast to T a no-op, so any Throwable is thrown as it is; the RuntimeException
   * return type only lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
