/*
 * Receives a single non-null Digest result.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public interface ResultCallback8 {
    void onResult(@RecentlyNonNull Digest digest);
}
