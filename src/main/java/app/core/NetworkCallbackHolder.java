package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

/**
 * Registers a default network callback when the platform supports
 * {@code registerDefaultNetworkCallback}. On SDK < 24 this is a no-op.
 */
public final class NetworkCallbackHolder {

    public NetworkCapabilities capabilities;

    /**
     * Registration is skipped when there is no ConnectivityManager or the SDK is below 24, so
     * capabilities then stays null.
     */
    public NetworkCallbackHolder(ConnectivityManager cm) {
        if (cm == null || Build.VERSION.SDK_INT < 24) {
            return;
        }
        try {
            cm.registerDefaultNetworkCallback(new NetworkStateCallback(this));
        } catch (RuntimeException ignored) {
            // A failed registration leaves capabilities null, set under the class lock.
            synchronized (NetworkCallbackHolder.class) {
                capabilities = null;
            }
        }
    }
}
