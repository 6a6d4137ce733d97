/*
 * IInterface callback for an overlay that receives params, a close result and overlay events.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbcz;

public interface OverlayCallback extends IInterface {


    void setParams(zzbcz params);


    void notifyClosed(int result);


    void onEvent(OverlayEvent event);
}
