/*
 * Factory that builds a new AdSessionInfo on each get call. It pairs a zzcgz from the provider
 * with a random UUID string, the type "native", an empty JSONObject and true.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.UUID;

import org.json.JSONObject;

public final class NativeAdSupplier implements Factory {
    public final Provider<zzcgz> zzcgzSupplier;

    public NativeAdSupplier(Provider<zzcgz> provider, Provider<String> provider2) {
        this.zzcgzSupplier = provider;
    }

    @Override // app.core.Factory
    public final Object get() {
        // Throws ClassCastException if the provider passed in is not a ConfigSupplier.
        zzcgz info = ((ConfigSupplier) this.zzcgzSupplier).provide();
        ActivityInsets cache = AppComponents.instance.cache;
        String id = UUID.randomUUID().toString();
        return new AdSessionInfo(id, info, "native", new JSONObject(), true);
    }
}
