package app.core;

import java.util.concurrent.Callable;

/** A simple {@link Callable} that returns {@code null}. */
public final class NullCallable implements Callable<Object> {
  /**
   * Shared instance; the callable holds no state, so one object serves all callers.
   */
  public static final Callable<Object> INSTANCE = new NullCallable();

  @Override
  public Object call() {
    return null;
  }
}
