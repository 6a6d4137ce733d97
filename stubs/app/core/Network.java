// Stand-in for the ads SDK's overlay launcher.
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/** The ads SDK's overlay launcher, held by AppComponents. */
public class Network {
    /**
     * Keeps the overlay for the overlay activity to read back; there is no overlay activity here,
     * so none is started.
     */
    public static void launch(Context context, AdOverlayInfoParcel overlayInfo, boolean newTask) {
        AdOverlayInfoParcel.launched = overlayInfo;
    }
}
