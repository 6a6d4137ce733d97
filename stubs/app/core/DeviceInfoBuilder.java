// Stand-in for the signal program's device signal reader.
package app.core;

import android.content.Context;

/** Reads the device's signals from its context. */
public final class DeviceInfoBuilder {
    public final Context context;

    public DeviceInfoBuilder(Context context) {
        this.context = context;
    }
}
