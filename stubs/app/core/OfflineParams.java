// Stand-in for the ads SDK's binder interface handed to the offline utils creator.
package app.core;

import android.os.IInterface;

/** The binder the offline utils are created with. */
public interface OfflineParams extends IInterface {
}
