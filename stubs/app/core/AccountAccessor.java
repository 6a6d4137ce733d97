// Stand-in for Play services' account accessor binder interface (IAccountAccessor).
package app.core;

import android.os.IInterface;

/** Gives the service broker access to the signed-in account. */
public interface AccountAccessor extends IInterface {
}
