// Stand-in for the ads SDK's ad info listener binder interface (not in the first commit).
package app.core;

import android.os.IInterface;

/** Receives ad info over a binder. */
public interface AdInfoListener extends IInterface {
}
