/*
 * Ad loader that accepts a request only when its config carries a signal config with a URL. loadAd
 * starts from an already-completed null future and chains a ViewFactory through transformAsync on
 * the stored executor, sharing an OffscreenPopupHelper with it; a listener dismisses that helper
 * when the resulting future completes. The enabled value is read from the flag reader once, in the
 * constructor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.concurrent.Executor;

public final class SignalCollectorFactory implements AdLoader2<AdResult2> {

    public final Context context;
    public final ConfigSource configSource;
    public final BaseComponent component;
    public final Executor executor;
    public final boolean enabled;
    public final zzcgz versionInfoParcel;
    public final ClockSource clockSource;
    public final AdLoadHelper helper;

    public SignalCollectorFactory(
            Context context,
            zzcgz versionInfoParcel,
            ConfigSource configSource,
            Executor executor,
            BaseComponent component,
            ClockSource clockSource,
            AdLoadHelper helper) {
        this.context = context;
        this.configSource = configSource;
        this.component = component;
        this.executor = executor;
        this.versionInfoParcel = versionInfoParcel;
        this.clockSource = clockSource;
        this.helper = helper;
        this.enabled = ClientSingletons.instance.flagReader.get(Flags.signalFlag);
    }

    @Override
    public final boolean canHandle(AdResponseInfo adResponseInfo,
                                   AdConfig adConfig) {
        // The loader declines the request when either the signal config or its url is null.
        return adConfig.signalConfig != null && adConfig.signalConfig.url != null;
    }

    @Override
    public final ListenableFuture<AdResult2> loadAd(AdResponseInfo adResponseInfo, AdConfig adConfig) {
        OffscreenPopupHelper backgroundHelper = new OffscreenPopupHelper();
        // The listener added next relies on the returned future being an AbstractListenableFuture;
        // any other type throws ClassCastException.
        ListenableFuture future = TaskUtils.transformAsync(TaskUtils.immediateFuture(null),
                new ViewFactory(this, adConfig, adResponseInfo, backgroundHelper),
                this.executor);
        ((AbstractListenableFuture) future).addListener(backgroundHelper::dismiss, this.executor);
        return future;
    }
}
