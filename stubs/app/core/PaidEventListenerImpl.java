// Stand-in for the ads SDK's paid event listener implementation.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** The local paid event listener: holds the last event it was given. */
public class PaidEventListenerImpl extends PaidEventListenerStub {
    public zzbdn lastEvent;

    public void onAppEvent(zzbdn event) {
        this.lastEvent = event;
    }
}
