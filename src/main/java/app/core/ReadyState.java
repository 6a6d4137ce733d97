/*
 * Two states telling whether something is ready or not yet.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public enum ReadyState {
    @RecentlyNonNull
    NOT_READY,
    @RecentlyNonNull
    READY,
}
