/*
 * On each event, passes the stored ad response to onNativeAdMapped of the event object, which must
 * be an AdLoadCallback3.
 */
package app.core;

import com.google.android.gms.internal.ads.zzccl;

public final class CclConsumer implements Listener {
    public final zzccl adResponse;

    public CclConsumer(zzccl response) {
        this.adResponse = response;
    }

    @Override
    public final void onEvent(Object obj) {
        ((AdLoadCallback3) obj).onNativeAdMapped(this.adResponse);
    }
}
