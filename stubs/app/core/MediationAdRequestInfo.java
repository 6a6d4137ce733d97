// Stand-in for the ads SDK's mediation ad request interface.
package app.core;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/** What a mediation adapter learns about an ad request. */
public interface MediationAdRequestInfo {
    Set<String> getKeywords();

    @Deprecated
    boolean isManualImpressionsEnabled();

    Location getLocation();

    boolean isTestMode();

    @Deprecated
    int getGender();

    int getMediaTransition();

    @Deprecated
    Date getBirthday();
}
