// Stand-in for the ads SDK's IAdRequestCallback binder interface.
package app.core;

import android.os.IInterface;

/** The binder callback the ad request service answers through. */
public interface AdRequestCallback2 extends IInterface {
}
