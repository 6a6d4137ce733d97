// Stand-in for the ads SDK's loaded app-open ad binder interface.
package app.core;

import android.os.IInterface;

/** The loaded app-open ad that the load callback is handed. */
public interface OverlayEvent extends IInterface {
}
