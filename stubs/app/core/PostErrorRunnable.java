// Stand-in for the ads SDK's main-thread report of a cancelled precache.
package app.core;

import java.util.HashMap;

/** Sends the page a precacheCanceled event with the stream's URLs, message and reason. */
public class PostErrorRunnable implements Runnable {
    public final CachedStream stream;
    public final String url;
    public final String message;
    public final String cachedUrl;
    public final String reason;

    public PostErrorRunnable(CachedStream stream, String url, String message, String cachedUrl, String reason) {
        this.stream = stream;
        this.url = url;
        this.message = message;
        this.cachedUrl = cachedUrl;
        this.reason = reason;
    }

    @Override
    public void run() {
        HashMap<String, String> event = new HashMap<>();
        event.put("event", "precacheCanceled");
        event.put("src", url);
        event.put("cachedSrc", cachedUrl);
        event.put("reason", reason);
        event.put("message", message);
        CachedStream.notifyPrecache(stream, event);
    }
}
