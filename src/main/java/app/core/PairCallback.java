/*
 * Receives one key and value pair, both non-null strings, per call.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public interface PairCallback {
    void onPair(@RecentlyNonNull String key, @RecentlyNonNull String value);
}
