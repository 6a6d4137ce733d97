/*
 * Holds one RtbLoadCallback delegate while implementing both the banner and interstitial mediation
 * callback interfaces.
 */
package app.core;

public final class MediationAdapterWrapper2<NETWORK_EXTRAS extends DeprecatedMarker2, SERVER_PARAMETERS extends ServerParameters>
        implements MediationBannerCallback, MediationInterstitialCallback {
    public final RtbLoadCallback delegate;

    public MediationAdapterWrapper2(RtbLoadCallback delegate) {
        this.delegate = delegate;
    }
}
