// Stand-in for the ads SDK's version-info factory.
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

/** Factory that hands out the SDK version info it was given. */
public class ConfigSupplier implements Factory<zzcgz> {
    public final zzcgz versionInfo;

    public ConfigSupplier(zzcgz versionInfo) {
        this.versionInfo = versionInfo;
    }

    @Override
    public zzcgz get() {
        return versionInfo;
    }

    public zzcgz provide() {
        return versionInfo;
    }
}
