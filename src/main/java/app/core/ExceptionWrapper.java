/*
 * Subclasses ErrorCodeException and adds nothing: both constructors pass the message, cause and
 * error code straight to the parent.
 */
package app.core;

public final class ExceptionWrapper extends ErrorCodeException {
  public ExceptionWrapper(String message, Throwable cause, int errorCode) {
    super(message, cause, errorCode);
  }

  public ExceptionWrapper(Throwable cause, int errorCode) {
    super(cause, errorCode);
  }
}
