/*
 * Immutable holder for one HTTP response: status code, header pairs, declared content length and
 * the body stream, which is stored as given and not read here.
 */
package app.core;

import java.io.InputStream;
import java.util.List;

public final class HttpResponse {
    public final int statusCode;
    public final List<HeaderPair> headers;
    public final int contentLength;
    public final InputStream body;

    public HttpResponse(int statusCode, List<HeaderPair> headers, int contentLength, InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }
}
