/*
 * Deprecated mediation adapter contract: teardown plus the runtime classes of both parameter
 * types.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends ServerParameters> {
    void destroy();

    @RecentlyNonNull
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    @RecentlyNonNull
    Class<SERVER_PARAMETERS> getServerParametersType();
}
