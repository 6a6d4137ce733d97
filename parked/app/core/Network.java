// Stand-in for the ads SDK's overlay launcher.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** The ads SDK's overlay launcher, held by AppComponents. */
public class Network {
    /** Launches the ad overlay; its activity shows what the ad service sends, so nothing is launched. */
    public static void launch(Context context, AdOverlayInfoParcel overlayInfo, boolean checkActivity) {
    }
}
