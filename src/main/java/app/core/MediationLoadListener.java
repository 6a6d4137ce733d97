/*
 * Callback for mediation load results, with two no-op default overloads: one takes a
 * MediationResult and the other an AdEvent.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationLoadListener<MediationAdT, MediationAdCallbackT> {
    default void onMediationLoaded(@RecentlyNonNull MediationResult mediationAd) {}
    default void onMediationLoaded(@RecentlyNonNull AdEvent error) {}
}
