// Stand-in for the ads SDK's native content ad binder interface (INativeContentAd).
package app.core;

import android.os.IInterface;

/** A native content ad across a binder. */
public interface NativeContentAd extends IInterface {
}
