/*
 * Checked exception that carries a Status and builds its message from the status code and text.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    @Deprecated
    @RecentlyNonNull
    public final Status status;

    public ApiStatusException(@RecentlyNonNull Status status) {
        super(describe(status));
        this.status = status;
    }

    /**
     * Builds "code: message" and uses an empty string when the message is null. For example, code
     * 7 with message "x" gives "7: x".
     */
    private static String describe(Status status) {
        int i = status.statusCode;
        String str = status.statusMessage;
        if (str == null) {
            str = "";
        }
        return new StringBuilder(str.length() + 13).append(i).append(": ").append(str).toString();
    }
}
