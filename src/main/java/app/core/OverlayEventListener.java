/*
 * Callback interface for ad overlay, ad creation, focus and visibility events; implementers
 * receive each event with its flags, int code and strings.
 */
package app.core;

import com.google.android.gms.ads.internal.overlay.zzc;

public interface OverlayEventListener {
    void onAdOverlay(zzc overlay, boolean z);

    void onCreateAd(AdSession session, DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource, String str, String str2, int i);

    void onFocusChanged(boolean z, int factory, boolean z2);

    void onOverlayEvent(boolean z, int factory, String str, String str2, boolean z2);

    void onVisibilityChanged(boolean z, int factory, String str, boolean z2);
}
