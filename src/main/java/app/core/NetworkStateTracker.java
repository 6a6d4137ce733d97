/*
 * Reads the active network from ConnectivityManager into a NetworkState of four flags, and reads
 * it again each time a connectivity broadcast arrives. readState is the one place the flags are
 * computed; broadcasts push its result through setState.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

/**
 * Tracks the active network: connected, validated, metered, not roaming.
 */
public class NetworkStateTracker extends BroadcastConstraintTracker<NetworkState> {
    public final ConnectivityManager connectivityManager;

    public NetworkStateTracker(Context context) {
        super(context);
        // appContext comes from the superclass, so it must be set before this line runs.
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState readState() {
        // No active network gives null info, which makes connected false.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as not validated.
        boolean validated = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        // With no active network, notRoaming is false rather than true.
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }

    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    public void onBroadcastReceive(Intent intent) {
        // Other actions are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            setState(readState());
        }
    }
}
