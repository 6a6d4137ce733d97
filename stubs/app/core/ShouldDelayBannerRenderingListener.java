// Stand-in for the ads SDK's banner rendering delay listener binder interface.
package app.core;

import android.os.IInterface;

/** Asked whether a banner's rendering waits for the publisher. */
public interface ShouldDelayBannerRenderingListener extends IInterface {
    boolean shouldDelayBannerRendering(IObjectWrapper view);
}
