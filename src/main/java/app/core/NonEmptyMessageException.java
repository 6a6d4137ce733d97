/*
 * Checked exception whose message constructor rejects an empty detail message through
 * Checks.checkNotEmpty.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public class NonEmptyMessageException extends Exception {

    @Deprecated
    public NonEmptyMessageException() { }

    public NonEmptyMessageException(@RecentlyNonNull String detailMessage) {
        super(detailMessage);
        Checks.checkNotEmpty(detailMessage, "Detail message must not be empty");
    }
}
