/*
 * Two callbacks: saveOutcome takes the response body, and onFailure takes the status code, body
 * and cause.
 */
package app.core;

/**
 * The push client's answer to one of its REST requests: the body on success, or the status,
 * body and error on failure.
 */
public interface ResponseHandler {
    void onFailure(int statusCode, String response, Throwable throwable);

    void saveOutcome(String response);
}
