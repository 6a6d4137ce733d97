// Stand-in for the ads SDK's image download request.
package app.core;

import java.util.Map;

/** A request for the image at a URL; its future takes the downloaded image. */
public class ImageRequest {
    public final String url;
    public final Map<String, String> headers;
    public final SettableFuture future;

    public ImageRequest(String url, Map<String, String> headers, SettableFuture future) {
        this.url = url;
        this.headers = headers;
        this.future = future;
    }
}
