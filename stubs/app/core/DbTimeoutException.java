// Stand-in for the transport runtime's synchronization exception.
package app.core;

/** Thrown when the event store's database cannot be reached in time. */
public class DbTimeoutException extends RuntimeException {
    public DbTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
