package app.core;

/**
 * A no-argument, no-result callback that declares no checked exceptions.
 */
public interface Runnable2 {
    void run();
}
