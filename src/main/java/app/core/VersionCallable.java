package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class VersionCallable implements Callable {
    public final AppInfoSource source;

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        Context applicationContext = source.context;
        PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
        return ParcelReader.readVersionInfo(applicationContext, applicationContext.getPackageName(), Integer.toString(packageInfo.versionCode));
    }

    public VersionCallable(AppInfoSource source) {
        this.source = source;
    }
}
