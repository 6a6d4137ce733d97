// Stand-in for the ads SDK's network signal.
package app.core;

/**
 * The device's network state as read from the telephony and connectivity services: the operator,
 * the active network's type (-1 none, -2 not readable), the mobile network type, the phone type,
 * whether the active network is metered, and the active network's detailed state (-1 unknown).
 */
public class NetworkState2 {
    public final String networkOperator;
    public final int activeNetworkType;
    public final int mobileNetworkType;
    public final int phoneType;
    public final boolean metered;
    public final int detailedState;

    public NetworkState2(String networkOperator, int activeNetworkType, int mobileNetworkType, int phoneType,
            boolean metered, int detailedState) {
        this.networkOperator = networkOperator;
        this.activeNetworkType = activeNetworkType;
        this.mobileNetworkType = mobileNetworkType;
        this.phoneType = phoneType;
        this.metered = metered;
        this.detailedState = detailedState;
    }
}
