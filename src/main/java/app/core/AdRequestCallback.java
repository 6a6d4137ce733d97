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
        this.config = adResponseInfo.responseData.commonConfig;
    }

    @Override // app.core.AdRequestListener
    public final void onSuccess(zzbcz response) {
        this.sink.deliver(this.factory.render(this.context, null, this.config.value));
    }
}
