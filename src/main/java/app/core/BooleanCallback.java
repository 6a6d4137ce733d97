/*
 * Callback interface that receives a single boolean result through onResult.
 */
package app.core;

public interface BooleanCallback {
  void onResult(boolean result);
}
