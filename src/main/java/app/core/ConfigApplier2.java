/*
 * Deferred operation that holds a zzbcz config and, when run, passes it to the OverlayCallback it
 * is given; any other argument type throws ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class ConfigApplier2 implements PendingOperation {
    public final zzbcz config;

    public ConfigApplier2(zzbcz zzbcz) {
        this.config = zzbcz;
    }

    @Override // app.core.PendingOperation
    public final void accept(Object obj) {
        ((OverlayCallback) obj).setParams(this.config);
    }
}
