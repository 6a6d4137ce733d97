// Stand-in for the ads SDK's request info sent with an ad request.
package app.core;

import android.content.Context;

/** The ad unit, request configuration, SDK version and timeout of an ad request. */
public final class RequestInfo {
    public final Context context;
    public String adUnitId;
    public String requestConfig;
    public String sdkVersion;
    public int timeout;

    public RequestInfo(Context context) {
        this.context = context;
    }
}
