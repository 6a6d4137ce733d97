// Stand-in for the signal program's view signal reader.
package app.core;

import android.content.Context;

/** Reads the signals of the tracked view. */
public final class ViewAnalyzer {
    public final Context context;
    public final DeviceInfoBuilder deviceInfo;

    public ViewAnalyzer(Context context, DeviceInfoBuilder deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }
}
