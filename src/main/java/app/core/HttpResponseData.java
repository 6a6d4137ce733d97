/*
 * Mutable record of a response's timestamp, status, text body and header map.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class HttpResponseData {
    public long timestamp;
    public int statusCode;
    public String body;
    public Map<String, List<String>> headers;
}
