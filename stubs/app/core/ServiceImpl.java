// Stand-in for the ads SDK's ad manager of a loaded banner ad.
package app.core;

import android.content.Context;

/** Holds the context, ad listener, request configuration and banner ad it is made with. */
public class ServiceImpl {
    public final Context context;
    public final ServiceCallbacks listener;
    public final ConfigSource config;
    public final BannerAdBase bannerAd;

    public ServiceImpl(Context context, ServiceCallbacks listener, ConfigSource config, BannerAdBase bannerAd) {
        this.context = context;
        this.listener = listener;
        this.config = config;
        this.bannerAd = bannerAd;
    }
}
