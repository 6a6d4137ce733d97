/*
 * Callback that receives a value together with a MatchStateHolder sink.
 */
package app.core;

public interface ValueCallback2 {
  void accept(Object value, MatchStateHolder sink);
}
