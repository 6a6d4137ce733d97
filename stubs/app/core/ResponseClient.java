// Stand-in for the ads SDK's HTTP request that responses are delivered to.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A request awaiting its response: holds its listener, the events it was given and how it ended. */
public class ResponseClient {
    public final Object lock = new Object();
    public ResponseListener listener;
    public final List<String> events = new ArrayList<>();
    public Object error;
    public String finishedWith;

    /** Marks the start of a delivery. */
    public void begin() {
        events.add("begin");
    }

    /** Keeps the error the request failed with. */
    public void fail(Object error) {
        this.error = error;
    }

    /** Keeps an event of the request. */
    public void emit(String event) {
        events.add(event);
    }

    /** Keeps why the request finished. */
    public void finish(String reason) {
        finishedWith = reason;
    }
}
