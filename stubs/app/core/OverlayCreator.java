// Stand-in for the ads SDK's ad overlay creator binder interface.
package app.core;

import android.os.IBinder;

/** Creates an ad overlay for a wrapped activity. */
public interface OverlayCreator {
    IBinder createOverlay(IObjectWrapper iObjectWrapper);
}
