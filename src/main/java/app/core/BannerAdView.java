/*
 * Banner ad that tracks its own size and answers size, visibility and response queries for the
 * base class. A size pushed through onAdSizeChanged is stored and then wins over every other
 * source in getCurrentAdSize. Before that, the size comes from the session's configured sizes or,
 * for custom sizing without a first-party network name, from the measured view. Visibility can be
 * forced to 0 by a pair of flags, and response info is collected from responseSource on each
 * request.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzbdl;

import java.util.concurrent.Executor;

/**
 * Banner ad that sizes its container from the ad size it is given and reports its sizes from
 * the ad configuration.
 */
public final class BannerAdView extends BannerAdBase {

    public final AppSettings eventHandler;
    public final ImpressionReporter impressionTracker;
    public final SignalSupplier3<AdDisplay> responseSource;

    public final AdWebView renderer;

    public final View adView;
    public final Context context;
    public final AdSize3 defaultSize;
    public zzbdl adSize;

    public final LazyProvider<AdEventSource> provider;
    public final Executor executor;

    public BannerAdView(
            ModuleComponentsBuilder parent,
            Context context,
            AdSize3 defaultSize,
            View adView,
            AdWebView renderer,
            SignalSupplier3<AdDisplay> responseSource,
            AppSettings eventHandler,
            ImpressionReporter impressionTracker,
            LazyProvider<AdEventSource> provider,
            Executor executor) {
        super(parent);
        this.context = context;
        this.adView = adView;
        this.renderer = renderer;
        this.defaultSize = defaultSize;
        this.responseSource = responseSource;
        this.eventHandler = eventHandler;
        this.impressionTracker = impressionTracker;
        this.provider = provider;
        this.executor = executor;
    }

    @Override
    public void onAdSizeChanged(ViewGroup adContainer, zzbdl adSize) {
        // Without a container or renderer the call does nothing and adSize keeps its old value, so
        // getCurrentAdSize keeps using the earlier size or the session sizes.
        if (adContainer != null && this.renderer != null) {
            this.renderer.setAdSize(AdConfig2.fromRequest(adSize));
            adContainer.setMinimumHeight(adSize.heightPixels);
            adContainer.setMinimumWidth(adSize.widthPixels);
            this.adSize = adSize;
        }
    }

    @Override
    public void recordImpression() {
        this.impressionTracker.report();
    }

    @Override
    public void registerListeners() {
        // The load task is queued on the executor before the base class registers its listeners,
        // so it may still be running after super.registerListeners returns.
        this.executor.execute(new BannerLoadTask(this));
        super.registerListeners();
    }

    @Override
    public AdSize3 getCurrentAdSize() {
        if (this.adSize != null) {
            return ParcelReader.toAdSize(this.adSize);
        }
        if (this.session.customSizing) {
            for (String string : this.session.adNetworkNames) {
                if (string != null && string.contains("FirstParty")) {
                    // A custom-sized session with any network name containing FirstParty uses the
                    // first configured size, the same as a session without custom sizing.
                    return this.session.adSizes.get(0);
                }
            }
            // Without a first-party entry the size is taken from the view.
            return new AdSize3(adView.getWidth(), adView.getHeight(), false);
        }
        return this.session.adSizes.get(0);
    }

    @Override
    public int getAdVisibilityType() {
        // Returns 0 only when the zero-visibility flag is on, the session restricts visibility and
        // the override flag is off; otherwise the response's own visibility type is used.
        if ((AppSettings2.instance.flagStore.read(Flags.ZERO_VISIBILITY_ENABLED).booleanValue()
                && this.session.restrictVisibility)
                && !AppSettings2.instance.flagStore.read(Flags.ZERO_VISIBILITY_OVERRIDE).booleanValue()) {
            return 0;
        }

        return base.responseData.common.visibilityType;
    }

    @Override
    public AdDisplay getResponseInfo() {
        try {
            return this.responseSource.collect();
        } catch (InitException e) {
            // An InitException while collecting is swallowed and reported as no response info.
            return null;
        }
    }

    @Override
    public View getAdView() {
        return this.adView;
    }

    @Override
    public AdSize3 getDefaultAdSize() {
        return this.defaultSize;
    }
}
