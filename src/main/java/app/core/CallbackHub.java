/*
 * Only holds the nested Callback interface; the private constructor keeps the class from being
 * made.
 */
package app.core;

/**
 * The callbacks the push client's bundle processing reports through.
 */
public final class CallbackHub {
    private CallbackHub() {
    }

    /** Told when a received push has been processed, and whether it should be tried again. */
    public interface Callback {
        void onComplete(boolean shouldRetry);
    }
}
