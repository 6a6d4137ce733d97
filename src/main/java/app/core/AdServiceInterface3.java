package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzccl;

/**
 * Each callback receives the wrapped object first; the int arguments carry a code or progress
 * value.
 */
public interface AdServiceInterface3 extends IInterface {
    void onAdLoaded(l50 objectWrapper);

    void onAdClosed(l50 objectWrapper);

    void onAdInfo(l50 objectWrapper, zzccl info);

    void onAdFailed(l50 objectWrapper, int i);

    void onAdOpened(l50 objectWrapper);

    void onAdImpression(l50 objectWrapper);

    void onAdRefresh(l50 objectWrapper);

    void onAdStart(l50 objectWrapper);

    void onAdComplete(l50 objectWrapper);

    void onAdSkipped(l50 objectWrapper);

    void onAdProgress(l50 objectWrapper, int i);

}
