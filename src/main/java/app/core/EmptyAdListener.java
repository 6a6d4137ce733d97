/*
 * Ad listener whose onAdLoaded override ignores its data and does nothing.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

import javax.annotation.Nullable;

public final class EmptyAdListener extends AdListenerBase {
    @Override
    public final void onAdLoaded(@Nullable zzbcz data) {}
}
