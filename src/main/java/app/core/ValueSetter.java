/*
 * Deferred operation that holds a zzbcz. When applied, it casts its argument to OverlayCallback
 * and passes the held object's code to notifyClosed. An argument of any other type fails with
 * ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class ValueSetter implements PendingOperation {

    public final zzbcz value;

    public ValueSetter(zzbcz state) {
        value = state;
    }

    @Override
    public final void accept(Object adSessionHolder) {
        zzbcz buttonConfig = value;

        ((OverlayCallback) adSessionHolder).notifyClosed(
                buttonConfig.code
        );
    }
}
