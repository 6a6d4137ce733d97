// Stand-in for the ads SDK's failure of a request answered by the ad's web view.
package app.core;

/** The web view answered a request with an error, with or without a message. */
public class RequestFailedException extends Exception {
    public RequestFailedException() {
    }

    public RequestFailedException(String message) {
        super(message);
    }
}
