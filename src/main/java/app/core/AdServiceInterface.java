/*
 * Binder-facing contract for an ad service. Callers set and read the ad unit id, volume, enabled
 * state and content URL. They also install listeners and callbacks, read the pending request list,
 * and pause or destroy the service.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbim;
import com.google.android.gms.internal.ads.zzbrl;

import java.util.List;

public interface AdServiceInterface extends IInterface {
    void attachSession(IObjectWrapper wrapper, String value);

    void destroy();

    String getAdUnitId();

    List<zzbrl> getRequests();

    float getVolume();

    boolean isEnabled();

    void pause();

    void registerCallback(String value, IObjectWrapper wrapper);

    void setAdUnitId(String adUnitId);

    void setContentUrl(String contentUrl);

    void setDataHandler(zzbim handler);

    void setEnabled(boolean enabled);

    void setFullScreenCallback(FullScreenCallback callback);

    void setListener(SettingsListener listener);

    void setRequestListener(RequestListener listener);

    void setVolume(float volume);
}
