// Stand-in for the ads SDK's paid event listener binder stub.
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

/** Receives the value an ad earned, as the ad service sends it. */
public abstract class AppEventCallbackBase {
    public abstract void onAppEvent(zzbdn appEvent);
}
