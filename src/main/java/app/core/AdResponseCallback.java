/*
 * Binder interface with one callback that receives a zzbdn response.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbdn;

public interface AdResponseCallback extends IInterface {
    void onAdResponse(zzbdn zzbdn);
}
