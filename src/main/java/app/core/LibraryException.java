/*
 * Unchecked exception carrying a message and, optionally, a cause; callers need not declare it.
 */
package app.core;

public class LibraryException extends RuntimeException {
    public LibraryException(String message) {
        super(message);
    }

    public LibraryException(String message, Throwable cause) {
        super(message, cause);
    }
}
