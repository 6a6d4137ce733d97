// Stand-in for the ads SDK's session of one ad response.
package app.core;

import com.google.android.gms.internal.ads.zzcgz;

import org.json.JSONObject;

/** Holds the session id, version info, ad format, response JSON and native flag it is given. */
public class AdSession2 {
    public final String id;
    public final zzcgz versionInfo;
    public final String format;
    public final JSONObject json;
    public final boolean isNative;

    public AdSession2(String id, zzcgz versionInfo, String format, JSONObject json, boolean isNative) {
        this.id = id;
        this.versionInfo = versionInfo;
        this.format = format;
        this.json = json;
        this.isNative = isNative;
    }
}
