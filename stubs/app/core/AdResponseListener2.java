// Stand-in for the ads SDK's ad metadata listener interface.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** Told of the response info an ad reports. */
public interface AdResponseListener2 {
    void setBundle(zzbdn bundle);

    void onPayload(zzbdn payload);

    void handleResponse(zzbdn response);
}
