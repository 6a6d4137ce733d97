// Stand-in for the ads SDK's description of an ad session for active view tracking.
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import org.json.JSONObject;

/** Holds the session id, SDK version info, ad format, JSON data and flag it is given. */
public class AdSessionInfo {
    public final String sessionId;
    public final zzcgz versionInfo;
    public final String adFormat;
    public final JSONObject data;
    public final boolean flag;

    public AdSessionInfo(String sessionId, zzcgz versionInfo, String adFormat, JSONObject data, boolean flag) {
        this.sessionId = sessionId;
        this.versionInfo = versionInfo;
        this.adFormat = adFormat;
        this.data = data;
        this.flag = flag;
    }
}
