/*
 * Exception for an HTTP response, with a message built from the response code. For example, 404
 * gives "Response code: 404".
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpResponseException extends BaseHttpException {
  public HttpResponseException(int responseCode, String responseMessage, IOException cause, Map<String, List<String>> headerFields, RequestSpec dataSpec, byte[] responseBody) {
    // The base class receives the message, cause, request spec and the fixed code 2004.
    super("Response code: " + responseCode, cause, dataSpec, 2004);
  }
}
