/*
 * Checked exception that only wraps an underlying cause.
 */
package app.core;

public final class InitException extends Exception {

  public InitException(Throwable th) {
    super(th);
  }
}
