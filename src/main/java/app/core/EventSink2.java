package app.core;

/**
 * Callback set for a request's progress, result, completion and flushing.
 */
public interface EventSink2 {
  void onProgress(long bytesUploaded, int bytesSent);
  void onResult(ResultData data, ResultTask task);
  void onComplete();
  void handleRequest(HttpRequest httpRequest) throws BaseRequest;
  void flush();
}
