package app.core;

/**
 * Receives the service broker's answer to a service request.
 */
public interface ConnResponseProcessor {
}
