// Stand-in for the ads SDK's base of a loaded banner ad.
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzbdl;

/** A loaded banner ad: its view, sizes, visibility type, video controller and impression. */
public abstract class BannerAdBase extends ModuleComponents {

    public BannerAdBase(ModuleComponentsBuilder builder) {
        super(builder);
    }

    public abstract void onAdSizeChanged(ViewGroup adContainer, zzbdl adSize);

    public abstract void recordImpression();

    public abstract AdSize3 getCurrentAdSize();

    public abstract int getAdVisibilityType();

    public abstract AdDisplay getResponseInfo();

    public abstract View getAdView();

    public abstract AdSize3 getDefaultAdSize();
}
