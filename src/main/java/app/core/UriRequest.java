/*
 * Request for an ad unit, built with the fixed base arguments null, false and 1.
 */
package app.core;

import android.net.Uri;

public final class UriRequest extends BaseRequest {
    public UriRequest(String adUnitId, Uri originalUri) {
        super(adUnitId, null, false, 1);
    }
}
