/*
 * Nests the captured memory-info Bundle under android_mem_info inside the device sub-bundle, then
 * stores device back so that a newly created sub-bundle is kept.
 */
package app.core;

import android.os.Bundle;

public final class MemInfoBundleFiller implements Callback5 {
    public final Bundle memInfo;

    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        final Bundle orCreateBundle = ParcelReader.getOrCreateBundle(bundle, "device");
        orCreateBundle.putBundle("android_mem_info", this.memInfo);
        bundle.putBundle("device", orCreateBundle);
    }

    public MemInfoBundleFiller(final Bundle memInfo) {
        this.memInfo = memInfo;
    }
}
