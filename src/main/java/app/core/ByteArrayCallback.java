package app.core;

/**
 * Callback that receives two byte arrays.
 */
public interface ByteArrayCallback {

  /**
   * Receives the content bytes and the push key bytes as two separate arrays.
   */
  void onResult(byte[] content, byte[] pushKey);
}
