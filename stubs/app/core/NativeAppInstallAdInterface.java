// Stand-in for the ads SDK's native app install ad binder interface (INativeAppInstallAd).
package app.core;

import android.os.IInterface;

/** A native app install ad across a binder. */
public interface NativeAppInstallAdInterface extends IInterface {
}
