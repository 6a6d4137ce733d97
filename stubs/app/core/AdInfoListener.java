// Stand-in for the ads SDK's ad info listener binder interface.
package app.core;

import android.os.IInterface;

/** Receives ad info over a binder. */
public interface AdInfoListener extends IInterface {
}
