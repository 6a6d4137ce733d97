// Stand-in for the ads SDK's request configuration of a banner loader.
package app.core;

import com.google.android.gms.internal.ads.zzbdr;

/** What a banner loader sends with its requests: the ad listener it was given. */
public class BannerRequestConfig {
    public zzbdr adListener;
}
