// Stand-in for the ads SDK's banner ad view loaded listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when a banner ad view has loaded. */
public interface BannerAdListener extends IInterface {
}
