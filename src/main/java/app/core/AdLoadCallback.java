package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

/** The ad service's load callback binder interface: told when an ad has loaded or failed to load. */
public interface AdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(zzbcz error);
}
