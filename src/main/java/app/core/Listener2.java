/*
 * A single-method callback that receives one non-null Event per call.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public interface Listener2 {
    void handle(@RecentlyNonNull Event event);
}
