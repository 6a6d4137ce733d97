// Stand-in for the ads SDK's background dispatch request.
package app.core;

/** A key, a payload and a callback, handed to the background dispatcher. */
public class DispatchRequest {
    public final String key;
    public final Object payload;
    public final Object callback;

    public DispatchRequest(String key, Object payload, Object callback) {
        this.key = key;
        this.payload = payload;
        this.callback = callback;
    }
}
