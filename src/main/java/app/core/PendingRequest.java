/*
 * Mutable holder that groups a RequestPayload with a count and a timestamp.
 */
package app.core;

public final class PendingRequest {

    public RequestPayload payload;
    public int count;
    public long timestamp;
}
