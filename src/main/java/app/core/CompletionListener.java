/*
 * Callback that receives a finished Task of the given result type through onComplete.
 */
package app.core;

public interface CompletionListener<TResult> {
  void onComplete(Task<TResult> paramTask);
}
