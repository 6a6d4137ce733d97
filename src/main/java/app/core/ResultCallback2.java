package app.core;

/**
 * Receives a result.
 */
public interface ResultCallback2 {
    /**
     * Called with a single CallbackResult.
     */
    void onResult(CallbackResult result);
}
