// Stand-in for the ads SDK's signal request of a load.
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.List;

/** The app, version and signal data one request is made of. */
public class Request {
    public zzcgz versionInfo;
    public ApplicationInfo applicationInfo;
    public String packageName;
    public List<String> packageNames;
    public PackageInfo packageInfo;
    public Provider2<ListenableFuture<String>> signalProvider;
    public String requestId;
}
