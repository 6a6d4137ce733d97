/*
 * Binder interface for asking for an ad load, with the result delivered to the given callback.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzcfr;

public interface AdSignalsService extends IInterface {
    void loadAd(IObjectWrapper wrapper, zzcfr request, AdSignalsCallback callback);
}
