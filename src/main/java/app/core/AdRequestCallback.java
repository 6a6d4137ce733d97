/*
 * Renders the stored response context with its common JSON config whenever an ad event arrives,
 * and delivers the result to the settings sink.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdRequestCallback implements AdRequestListener {
    public final AdResponseInfo context;
    public final CommonConfig config;
    public final Renderer factory;
    public final SettingsSource sink;

    public AdRequestCallback(AdResponseInfo adResponseInfo, SettingsSource settingsSource, Renderer renderer) {
        this.context = adResponseInfo;
        this.sink = settingsSource;
        this.factory = renderer;
        // The common config object is looked up once, here; replacing responseData.common later
        // does not affect this callback.
        this.config = adResponseInfo.responseData.common;
    }

    @Override // app.core.AdRequestListener
    public final void onAdEvent(zzbcz response) {
        this.sink.deliver(this.factory.render(this.context, null, this.config.json));
    }
}
