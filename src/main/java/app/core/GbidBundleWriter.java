/*
 * Writes the captured flag into the given object under the key is_gbid, which requires the object
 * to be a Bundle.
 */
package app.core;

import android.os.Bundle;

public final class GbidBundleWriter implements ObjectConsumer {

    public final boolean isGbid;

    @Override
    public final void accept(Object bundle) {
        ((Bundle) bundle).putBoolean("is_gbid", this.isGbid);
    }

    public GbidBundleWriter(boolean isGbid) {
        this.isGbid = isGbid;
    }
}
