// Stand-in for the ads SDK's IAdRequestCallback binder interface (not in the first commit).
package app.core;

import android.os.IInterface;

/** The binder callback the ad request service answers through. */
public interface AdRequestCallback2 extends IInterface {
}
