// Stand-in for the ads SDK's API client.
package app.core;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcgz;

/** Client of the ads API: the context, version info, component and executor it works with. */
public class ApiClient {
    public final Context context;
    public final zzcgz versionInfo;
    public final BaseComponent component;
    public final ListenableExecutorService executor;

    public ApiClient(Context context, zzcgz versionInfo, BaseComponent component, ListenableExecutorService executor) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.component = component;
        this.executor = executor;
    }
}
