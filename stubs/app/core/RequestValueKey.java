// Stand-in for the ads SDK's key of an ad request (request, ad unit, flags, extras, app info).
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.Objects;

/** An ad request's key; equal when all five parts are equal. */
public class RequestValueKey implements ValueKey {
    public final zzbdg request;
    public final String adUnitId;
    public final String flags;
    public final Bundle extras;
    public final zzbdr appInfo;

    public RequestValueKey(zzbdg request, String adUnitId, String flags, Bundle extras, zzbdr appInfo) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.flags = flags;
        this.extras = extras;
        this.appInfo = appInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestValueKey)) {
            return false;
        }
        RequestValueKey other = (RequestValueKey) object;
        return Objects.equals(request, other.request) && Objects.equals(adUnitId, other.adUnitId)
                && Objects.equals(flags, other.flags) && Objects.equals(extras, other.extras)
                && Objects.equals(appInfo, other.appInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(request, adUnitId, flags, extras, appInfo);
    }
}
