package app.core;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(String message) {
        super(message);
    }
}
