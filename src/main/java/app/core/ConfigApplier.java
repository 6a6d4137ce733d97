/*
 * Wraps one config so that invoke can apply it to a target. The target must be a
 * RemoteConfigTarget, or the cast fails.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

public final class ConfigApplier implements ObjectCallback {
    public final zzbdn config;

    @Override
    public final void invoke(Object target) {
        zzbdn config = this.config;
        ((RemoteConfigTarget) target).applyConfig(config);
    }

    public ConfigApplier(zzbdn config) {
        this.config = config;
    }
}
