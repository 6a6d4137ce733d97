package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class ConfigApplier2 implements PendingOperation {
    public final zzbcz config;

    public ConfigApplier2(zzbcz zzbcz) {
        this.config = zzbcz;
    }

    @Override // app.core.PendingOperation
    public final void run(Object obj) {
        ((OverlayCallback) obj).applyConfig(this.config);
    }
}
