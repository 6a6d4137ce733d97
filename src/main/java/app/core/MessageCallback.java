package app.core;

/**
 * Receives load, result, failure and close events.
 */
public interface MessageCallback {
  void onLoaded(CallbackMessage message);

  void onResult(CallbackResult hired);

  void onFailed(CallbackMessage message);

  void onClosed(CloseEvent profile);
}
