/*
 * Lists four ad request failure kinds, each with a fixed human-readable message. toString returns
 * that message in place of the constant's name, so printing a value shows the sentence.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public enum ErrorCode {
    @RecentlyNonNull INVALID_REQUEST("Invalid Ad request."),
    @RecentlyNonNull NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),
    @RecentlyNonNull NETWORK_ERROR("A network error occurred."),
    @RecentlyNonNull INTERNAL_ERROR("There was an internal error.");

    public final String message;

    private ErrorCode(String str) {
        this.message = str;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.message;
    }
}
