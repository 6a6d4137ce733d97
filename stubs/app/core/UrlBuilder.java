// Stand-in for the ads SDK's cache lookup and URL helper.
package app.core;

import com.google.android.gms.internal.ads.zzayk;
import com.google.android.gms.internal.ads.zzayn;

/** The ads SDK's cache lookup and URL helper, held by AppComponents. */
public class UrlBuilder {
    /** The cached payload under the key; nothing is cached without the ad service. */
    public zzayk lookup(zzayn key) {
        return null;
    }

    /** The URL built from the payload's data; no URL is built without the ad service. */
    public Object build(Object data) {
        return null;
    }

    /** The content length of the entry under the key; nothing is cached without the ad service, so it is unknown (-1). */
    public long build(zzayn key) {
        return -1L;
    }
}
