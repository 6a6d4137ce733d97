/*
 * Storage exception for an HTTP response, whose message carries the response code and which keeps
 * the DataSpec. The header map is not passed on.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class HttpResponseException2 extends StorageException {
    public HttpResponseException2(int responseCode, Map<String, List<String>> headerFields, DataSpec dataSpec) {
        super(LogStrings.buildString(26, "Response code: ", responseCode), dataSpec);
    }
}
