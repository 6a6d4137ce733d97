// Stand-in for the ads SDK's correlation id provider binder interface.
package app.core;

import android.os.IInterface;

/** Gives the correlation id an ad loader's requests share. */
public interface AdCorrelator extends IInterface {
}
