/*
 * Builds a new AdSession2 on each get from four providers: it fetches the ad response, the JSON
 * and the format string, and the format decides whether the session is marked native.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.UUID;

import org.json.JSONObject;

public final class AdSessionFactory2 implements Factory {
    public final Provider2<AdConfig> configProvider;
    public final Provider2<zzcgz> adResponseProvider;
    public final Provider2<JSONObject> jsonProvider;
    public final Provider2<String> formatProvider;

    public AdSessionFactory2(Provider2<AdConfig> config, Provider2<zzcgz> adResponse, Provider2<JSONObject> json, Provider2<String> format) {
        this.configProvider = config;
        this.adResponseProvider = adResponse;
        this.jsonProvider = json;
        this.formatProvider = format;
    }

    @Override
    public final Object get() {
        ((AdConfigProvider) this.configProvider).getAdConfig();
        zzcgz adResponse = ((ConfigSupplier) this.adResponseProvider).provide();
        JSONObject json = this.jsonProvider.get();
        String format = this.formatProvider.get();
        // An exact, case-sensitive match; a null format gives false rather than throwing.
        boolean isNative = "native".equals(format);
        ActivityInsets insets = AppComponents.instance.cache;
        // A fresh random id on each call, so each session gets its own id.
        String id = UUID.randomUUID().toString();
        return new AdSession2(id, adResponse, format, json, isNative);
    }
}
