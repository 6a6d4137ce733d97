package app.core;

import java.io.IOException;

/** A checked Exception that wraps an underlying cause. */
public final class WrappedException2 extends Exception {
  /**
   * Passes a null message, so getMessage() is derived from the cause's toString() by Throwable.
   */
  public WrappedException2(Throwable throwable) {
    super(/*message=*/ null, throwable);
  }

  /**
   * Overloads narrow what may be wrapped to I/O and unchecked failures.
   */
  public static WrappedException2 wrap(IOException exception) {
    return new WrappedException2(exception);
  }

  public static WrappedException2 wrap(RuntimeException exception) {
    return new WrappedException2(exception);
  }
}
