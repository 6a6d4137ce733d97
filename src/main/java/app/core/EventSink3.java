/*
 * Callback pair reporting progress with a total size, or failure with its DataSpec.
 */
package app.core;

public interface EventSink3<S> {
  void onProgress(S data, int totalSize);

  void onFailure(S target, DataSpec spec);
}
