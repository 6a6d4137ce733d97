package app.core;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationLoadListener<MediationAdT, MediationAdCallbackT> {
    void onMediationLoaded(@RecentlyNonNull MediationResult mediationAd);
}
