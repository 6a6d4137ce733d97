// Stand-in for the ads SDK's IShouldDelayBannerRenderingListener binder interface.
package app.core;

import android.os.IInterface;

/** Asked whether a banner's rendering is delayed. */
public interface ShouldDelayBannerRenderingListener extends IInterface {
    boolean shouldDelayBannerRendering(IObjectWrapper view);
}
