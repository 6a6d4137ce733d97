package app.core;

/** A token read by a parser: the one a recognition error is reported at. */
public interface ErrorInfo {
    int getType();
}
