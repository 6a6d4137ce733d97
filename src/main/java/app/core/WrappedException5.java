/*
 * A checked exception that only wraps another throwable as its cause.
 */
package app.core;

public final class WrappedException5 extends Exception {

  public WrappedException5(Throwable cause) {
    super(cause);
  }
}
