/*
 * Mutable record of an HTTP response: body bytes, cookies, headers, entity tag and several time
 * fields.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HttpResponseData2 {
    public List<HeaderPair> cookies;
    public byte[] data;
    public long expiresAt;
    public String etag;
    public long hardTtl;
    public long serverTime;
    public long softTtl;
    /**
     * Empty map by default, so readers see no headers rather than null until one is assigned.
     */
    public Map<String, String> responseHeaders = Collections.emptyMap();
}
