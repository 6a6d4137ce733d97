/*
 * Immutable pair of a flag and an optional throwable. Shared DISABLED and ENABLED instances are
 * created only when FutureBase.GENERATE_CANCELLATION_CAUSES is false; otherwise both stay null.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class ValidationResult {

    @CheckForNull
    public static ValidationResult DISABLED;

    @CheckForNull
    public static ValidationResult ENABLED;
    public final boolean enabled;

    @CheckForNull
    public final Throwable error;

    static {
        if (!FutureBase.GENERATE_CANCELLATION_CAUSES) {
            DISABLED = new ValidationResult(false, null);
            ENABLED = new ValidationResult(true, null);
        } else {
            DISABLED = null;
            ENABLED = null;
        }
    }

    public ValidationResult(boolean z10, @CheckForNull Throwable th2) {
        this.enabled = z10;
        this.error = th2;
    }
}
