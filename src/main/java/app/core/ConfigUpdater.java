/*
 * Ad-load listener. Once an ad loads, it hands four values to the shared logger's
 * sendTroubleshootingSignals: the context, the version string from the config, the request JSON as
 * text and the ad unit id.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class ConfigUpdater implements AdLoadListener {
    public final Context context;
    public final zzcgz adConfig;
    public final AdConfig request;
    public final ConfigSource signals;

    public ConfigUpdater(Context context, zzcgz adConfig, AdConfig request, ConfigSource signals) {
        this.context = context;
        this.adConfig = adConfig;
        this.request = request;
        this.signals = signals;
    }

    @Override
    public final void onAdLoaded() {
        // This reads through the global AppComponents instance, so that instance must be set
        // before any ad finishes loading.
        AppComponents.instance.logger.sendTroubleshootingSignals(this.context, this.adConfig.afmaVersion, this.request.json.toString(), this.signals.adUnitId);
    }
}
