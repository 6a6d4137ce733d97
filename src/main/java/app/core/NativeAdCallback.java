/*
 * Binder-style callback interface that receives loaded native ad data, which may be null.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

import javax.annotation.Nullable;

public interface NativeAdCallback extends IInterface {

   void onAdLoaded(@Nullable zzbcz data);
}
