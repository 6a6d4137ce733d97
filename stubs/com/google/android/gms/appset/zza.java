// Stand-in for Google Play services' app set id info (appset.zza), which no served jar holds.
package com.google.android.gms.appset;

/** An app set id and its scope, as the app set service returns them. */
public class zza {
    public final String id;
    public final String scope;

    public zza(String id, String scope) {
        this.id = id;
        this.scope = scope;
    }
}
