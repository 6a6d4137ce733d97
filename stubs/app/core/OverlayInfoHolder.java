// Stand-in for the ads SDK's app event listener binder interface.
package app.core;

import android.os.IInterface;

/** Receives an ad's app events across a binder. */
public interface OverlayInfoHolder extends IInterface {
}
