/*
 * Wraps an Android context through ContextWrapperBase with a second argument of 0, and rejects a
 * null context.
 */
package app.core;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public final class AdContext2 extends ContextWrapperBase {
    public AdContext2(@RecentlyNonNull Context context) {
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }
}
