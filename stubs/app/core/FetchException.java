// Stand-in for the ads SDK's advertising id fetch failure.
package app.core;

/** Thrown when the advertising id service cannot be reached. */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
