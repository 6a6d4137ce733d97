// Stand-in for the ads SDK's native ad loaded listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when a native ad has loaded. */
public interface NativeAdLoadedListener extends IInterface {
}
