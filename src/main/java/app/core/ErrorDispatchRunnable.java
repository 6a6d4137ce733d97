/*
 * Captures a failure code, message and cause so that a ResponseCallback's onFailure can be called
 * later on whichever thread runs this task.
 */
package app.core;

public class ErrorDispatchRunnable implements Runnable {

  public final ResponseCallback listener;
  public final int code;
  public final String message;
  public final Throwable cause;

  public ErrorDispatchRunnable(
      ResponseCallback listener,
      int code,
      String message,
      Throwable cause) {
    this.listener = listener;
    this.code = code;
    this.message = message;
    this.cause = cause;
  }

  @Override
  public void run() {
    ResponseCallback nullableLoaderListener = this.listener;
    nullableLoaderListener.onFailure(code, message, cause);
  }
}
