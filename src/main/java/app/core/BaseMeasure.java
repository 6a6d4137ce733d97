/*
 * Keeps the HttpClient given at construction and implements no JsonResponseHandler methods itself,
 * leaving them to subclasses.
 */
package app.core;

/**
 * Sends the session's outcomes to the push server through its REST client.
 */
public abstract class BaseMeasure implements JsonResponseHandler {
    public final HttpClient client;

    public BaseMeasure(HttpClient client) {
        this.client = client;
    }
}
