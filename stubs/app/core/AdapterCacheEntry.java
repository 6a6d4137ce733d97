// Stand-in for the ads SDK's cached versions of a mediation adapter.
package app.core;

import com.google.android.gms.internal.ads.zzbya;

/** An adapter's class name with its version (data) and its SDK's version. */
public class AdapterCacheEntry {
    public final String className;
    public final zzbya data;
    public final zzbya sdkVersion;

    public AdapterCacheEntry(String className, zzbya data, zzbya sdkVersion) {
        this.className = className;
        this.data = data;
        this.sdkVersion = sdkVersion;
    }
}
