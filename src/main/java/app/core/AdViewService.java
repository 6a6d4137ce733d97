/*
 * Binder interface for configuring an ad loader: callers set view options, a correlator and
 * listeners for each ad format, and createAdLoader returns a loader.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;

public interface AdViewService extends IInterface {
    void setAdManagerAdViewOptions(AdManagerAdViewOptions adManagerAdViewOptions);

    void setPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions);

    void setCorrelator(AdCorrelator correlator);

    void setMediaContentListener(MediaContentListener listener);

    /**
     * The banner listener is paired with the ad request it applies to.
     */
    void setBannerAdListener(BannerAdListener listener, zzbdl adRequest);

    void setAdListener(AdListenerCallbacks listener);

    void setNativeAdLoadedListener(NativeAdLoadedListener listener);

    void setNativeAdOptions(zzblv zzblv);

    void setAdResponseListener(AdResponseListener adResponseListener);

    void setUnifiedAdListener(UnifiedAdListener listener);

    AdLoaderInterface2 createAdLoader();

    void setInstreamAdOptions(zzbrx zzbrx);

    /**
     * Registers both a loaded listener and a click listener for the template named by str.
     */
    void addCustomTemplateListener(String str, CustomTemplateLoadedListener loadedListener, CustomTemplateClickListener clickListener);
}
