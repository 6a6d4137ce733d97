// Stand-in for the ads SDK's main-thread report of a precache event of one URL.
package app.core;

import java.util.HashMap;

/** Sends the page the named precache event with the URL and its byte count. */
public class PostUrlRunnable implements Runnable {
    public final CachedStream stream;
    public final String eventName;
    public final String url;
    public final long bytes;

    public PostUrlRunnable(CachedStream stream, String eventName, String url, long bytes) {
        this.stream = stream;
        this.eventName = eventName;
        this.url = url;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        HashMap<String, String> event = new HashMap<>();
        event.put("event", eventName);
        event.put("src", url);
        event.put("totalBytes", Long.toString(bytes));
        CachedStream.notifyPrecache(stream, event);
    }
}
