// Stand-in for the ads SDK's mediation ad configuration.
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** The configuration a mediation adapter gets: what it is given, held as given. */
public class MediationConfigBase {
    public final Context context;
    public final String str;
    public final Bundle bundle;
    public final Bundle bundle2;
    public final boolean z10;
    public final Location location;
    public final int i10;
    public final int i11;
    public final String str2;
    public final String str3;

    public MediationConfigBase(Context context, String str, Bundle bundle, Bundle bundle2, boolean z10, Location location, int i10, int i11, String str2, String str3) {
        this.context = context;
        this.str = str;
        this.bundle = bundle;
        this.bundle2 = bundle2;
        this.z10 = z10;
        this.location = location;
        this.i10 = i10;
        this.i11 = i11;
        this.str2 = str2;
        this.str3 = str3;
    }
}
