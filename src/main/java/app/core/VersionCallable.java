/*
 * Reads this app's versionCode from the package manager and passes the package name and that code,
 * as a string, to VersionService.check, returning its result. A missing package surfaces as
 * NameNotFoundException.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final SharedState2 source;

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context applicationContext = source.context;
        PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
        return VersionService.check(applicationContext, applicationContext.getPackageName(), Integer.toString(packageInfo.versionCode));
    }

    public VersionCallable(SharedState2 source) {
        this.source = source;
    }
}
