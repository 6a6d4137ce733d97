// Stand-in for the ads SDK's paid event listener binder interface.
package app.core;

import android.os.IInterface;

/** Told when an ad earns money. */
public interface PaidEventListener extends IInterface {
}
