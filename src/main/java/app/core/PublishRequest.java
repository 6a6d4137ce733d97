/*
 * Holds one listener, untyped, for the dispatcher's list of registrations.
 */
package app.core;

/** A listener of the bandwidth meter's samples, as its event dispatcher keeps it. */
public final class PublishRequest {
    public final Object listener;

    public PublishRequest(Object listener) {
        this.listener = listener;
    }
}
