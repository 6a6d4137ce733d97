// Stand-in for the ads SDK's advertising id fetch failure (not in the first commit).
package app.core;

/** Thrown when the advertising id service cannot be reached. */
public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
