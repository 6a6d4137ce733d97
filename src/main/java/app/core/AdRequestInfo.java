/*
 * Subtype of MediationConfigBase that adds no state or behavior of its own.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdRequestInfo extends MediationConfigBase {
    /**
     * All ten arguments go to the base constructor in the same order, so swapping the two Bundles,
     * or the two ints, still compiles but changes their meaning.
     */
    public AdRequestInfo(@RecentlyNonNull Context context, @RecentlyNonNull String str, @RecentlyNonNull Bundle bundle, @RecentlyNonNull Bundle bundle2, boolean z10, Location location, int i10, int i11, String str2, @RecentlyNonNull String str3) {
        super(context, str, bundle, bundle2, z10, location, i10, i11, str2, str3);
    }
}
