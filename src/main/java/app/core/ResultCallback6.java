package app.core;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives a delivered result.
 *
 * @param <R> Return type of a result
 */
public interface ResultCallback6<R extends Result> {

    /**
     * Called when a result is delivered.
     *
     * @param result Result
     */
    void onResult(@RecentlyNonNull R result);
}
