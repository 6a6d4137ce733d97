/*
 * Groups a request with its response and listener; retries is the only mutable field and starts at
 * zero.
 */
package app.core;

public final class PendingEntry {
    public final RequestData request;
    public int retries;
    public final ResponseData response;
    public final TrackOutput listener;

    public PendingEntry(RequestData request, ResponseData response, TrackOutput listener) {
        this.request = request;
        this.response = response;
        this.listener = listener;
    }
}
