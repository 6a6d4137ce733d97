package app.core;

/**
 * The push client's connection to the push server's REST API.
 */
public interface HttpClient {
}
