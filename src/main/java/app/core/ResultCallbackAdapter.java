/*
 * Bridges Callback3 to two targets: a success value goes unchanged to ResultCallback3.onResult,
 * while a failure closes the Closeable2 and ignores the Throwable.
 */
package app.core;

public final class ResultCallbackAdapter implements Callback3
{
  public final ResultCallback3 target;
  public final Closeable2 failureHandler;

  @Override
  public final void onSuccess(final Object value)
  {
    this.target.onResult(value);
  }

  @Override
  public final void onFailure(final Throwable over9k)
  {
    this.failureHandler.close();
  }

  public ResultCallbackAdapter(final ResultCallback3 adaptee, final Closeable2 initial)
  {
    this.target = adaptee;
    this.failureHandler = initial;
  }
}
