// Stand-in for the ads SDK's Dagger provider of a native ad session's runtime info.
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

/** Gives the runtime info it holds. */
public class RuntimeInfoSource implements Provider<zzcgz> {
    public final zzcgz value;

    public RuntimeInfoSource(zzcgz value) {
        this.value = value;
    }

    public zzcgz provide() {
        return value;
    }

    @Override
    public zzcgz get() {
        return value;
    }
}
