/*
 * Listener for a SignalsSource, notified on next, connection, completion, or error with its
 * Throwable.
 */
package app.core;

public interface FlowCallback<T> {
  void onNext(SignalsSource<T, ?> source);

  void onConnected(SignalsSource<T, ?> source);

  void onComplete(SignalsSource<T, ?> source);

  void onError(SignalsSource<T, ?> source, Throwable throwable);
}
