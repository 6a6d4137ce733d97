/*
 * Reports free space on the data partition in whole kilobytes, under identifier 14.
 */
package app.core;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class DiskSpaceMonitor extends DiskSpaceBase {
    @Override
    public final long getFreeDiskKb() {
        // Integer division truncates; for example, 3000 available bytes report as 2.
        // getAvailableBytes needs API 18, which matches the TargetApi annotation.
        return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024;
    }

    @Override
    public final int getId() {
        return 14;
    }
}
