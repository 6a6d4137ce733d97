/*
 * Takes a snapshot of telephony and connectivity state and returns it as a NetworkState2.
 * TelephonyManager supplies the operator code, network type and phone type. When the app holds
 * ACCESS_NETWORK_STATE, the active network's type, detailed state and metered flag are added.
 * Sentinel values mark each case where that data cannot be read.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable {
    public final NetworkInfoSource provider;

    public NetworkInfoCallable(NetworkInfoSource provider) {
        this.provider = provider;
    }

    @Override
    public final Object call() {
        NetworkInfoSource providerObj = this.provider;

        Context context = providerObj.context;
        TelephonyManager telephonyManager =
                ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        String networkProviderGid = telephonyManager.getNetworkOperator();
        int networkType;
        // The network type is reported as 0 only when the platform check passes and the
        // suppressNetworkType flag is on; every other path reads the real value.
        if (ParcelReader.isSupported()) {
            ConfigFlag<Boolean> flag = Flags.suppressNetworkType;
            if (AppSettings2.instance.flagReader.getValue(flag).booleanValue()) {
                networkType = 0;
            } else {
                networkType = telephonyManager.getNetworkType();
            }
        } else {
            networkType = telephonyManager.getNetworkType();
        }
        int phoneType = telephonyManager.getPhoneType();
        ActivityInsets insets = AppComponents.instance.cache;
        boolean hasNetworkStatePermission =
                ActivityInsets.hasPermission(providerObj.context, "android.permission.ACCESS_NETWORK_STATE");
        // Stays -1 when permission is granted but no network is active.
        int networkState = -1;
        boolean isMeteredNetwork;
        int wifiState;
        if (hasNetworkStatePermission) {
            ConnectivityManager cm = (ConnectivityManager) providerObj.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                wifiState = activeNetwork.getType();
                // Stores the detailed state's position in its enum rather than the enum value
                // itself.
                networkState = activeNetwork.getDetailedState().ordinal();
            } else {
                // -1 means permission is granted but no network is active.
                wifiState = -1;
            }
            isMeteredNetwork = cm.isActiveNetworkMetered();
        } else {
            // -2 marks a missing permission, distinct from the -1 used when no network is active.
            wifiState = -2;
            isMeteredNetwork = false;
            networkState = -1;
        }
        return new NetworkState2(networkProviderGid, wifiState, networkType, phoneType, isMeteredNetwork,
                networkState);
    }
}
