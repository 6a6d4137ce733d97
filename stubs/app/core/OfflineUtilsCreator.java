// Stand-in for the ads SDK's offline utils creator binder interface.
package app.core;

import android.os.IInterface;

/** Creates the offline utils (offline pings and their notifications) across the binder. */
public interface OfflineUtilsCreator extends IInterface {
    IRemoteSessionCallback createOfflineUtils(IObjectWrapper context, OfflineParams params, int clientVersion);
}
