/*
 * Shows an app-open interstitial once and tears down its web view on stop. With background
 * blocking on, a show while the app is in the background is refused and reported as blocked, and
 * optionally as a violation. A second show logs a warning and, if show-error reporting is on,
 * dispatches error code 10. Otherwise the load action is initialized; only success sets
 * interstitialShown, so a failed attempt can be retried.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.zzbcz;

public final class InterstitialAdHandler extends ModuleComponents {
    public final Context context;
    public boolean interstitialShown;
    public final InitCallback adCallback;
    public final ClientInitializerContract loadAction;
    public final int slotId;
    public final ShowConfig adConfig;
    public final AdWebView renderer;

    public InterstitialAdHandler(ModuleComponentsBuilder args, Context context2, AdWebView adWebView, int i, ShowConfig showConfig, ClientInitializerContract clientInitializerContract, InitCallback fullScreenContentCallback) {
        super(args);
        this.interstitialShown = false;
        this.renderer = adWebView;
        this.context = context2;
        this.slotId = i;
        this.adConfig = showConfig;
        this.loadAction = clientInitializerContract;
        this.adCallback = fullScreenContentCallback;
    }

    public final void showInterstitial(Activity activity, ShowListener showListener, boolean z) {
        // A null activity falls back to the context stored at construction.
        Context validActivity = activity;
        if (activity == null) {
            validActivity = this.context;
        }
        // When the blocking flag is on and the app is in the background, the method returns before
        // any show, whether or not the violation report runs.
        if (AppSettings2.INSTANCE.flagStore.get(Flags.blockBackgroundInterstitials).booleanValue()) {
            AppComponents components = AppComponents.instance;
            if (ActivityInsets.isAppInBackground(validActivity)) {
                LogUtil.logWarning("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                this.adCallback.dispatch(BlockListener::reportBlocked);
                if (AppSettings2.INSTANCE.flagStore.get(Flags.reportBackgroundInterstitials).booleanValue()) {
                    new ViolationReporter(validActivity.getApplicationContext(), components.reader.get()).report(base.response.details.payload);
                    return;
                }
                return;
            }
        }
        // There is no early return here: a repeat call warns, and the next check then skips
        // initialization because the flag is still true.
        if (this.interstitialShown) {
            LogUtil.logWarning("App open interstitial ad is already visible.");
            if (AppSettings2.INSTANCE.flagStore.get(Flags.reportShowErrors).booleanValue()) {
                zzbcz error = ParcelReader.buildError(10, null, null);
                this.adCallback.dispatch(new ShowErrorEvent(error));
            }
        }
        if (!this.interstitialShown) {
            try {
                // The boolean, the context and the callback are handed straight to the load
                // action.
                this.loadAction.initialize(z, validActivity, this.adCallback);
            } catch (WrappedException e) {
                // A failure goes either to the full-screen callback or to the show listener,
                // depending on the flag, and returns before the shown flag is set.
                if (AppSettings2.INSTANCE.flagStore.get(Flags.reportShowErrors).booleanValue()) {
                    this.adCallback.onShowError(e);
                } else {
                    showListener.onFailure(ParcelReader.toAdError(e));
                }
                return;
            }
            this.interstitialShown = true;
        }
    }

    @Override
    public final void stop() {
        // Base teardown runs first; the renderer is destroyed only if one was supplied.
        super.stop();
        AdWebView adWebView = this.renderer;
        if (adWebView != null) {
            adWebView.destroy();
        }
    }
}
