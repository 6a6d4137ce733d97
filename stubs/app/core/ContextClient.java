// Stand-in for the ads SDK's context client.
package app.core;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcgz;

/** Client working in a context with the SDK version info, on the given executor. */
public class ContextClient {
    public final ListenableExecutorService executor;
    public final Context context;
    public final zzcgz versionInfo;

    public ContextClient(ListenableExecutorService executor, Context context, zzcgz versionInfo) {
        this.executor = executor;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
