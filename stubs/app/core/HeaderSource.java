// Stand-in for the ads SDK's module that holds the request headers.
package app.core;

import java.util.Map;

/** Module holding the request headers it was given. */
public class HeaderSource {
    public final Map<String, String> headers;

    public HeaderSource(Map<String, String> headers) {
        this.headers = headers;
    }
}
