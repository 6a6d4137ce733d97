/*
 * Passes each ad event to a local handler first, then, if a remote listener is set, to that
 * listener twice: once with the whole event and once with only its code. A RemoteException from
 * either remote call is logged as a warning and does not stop the other call.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcz;

public final class AdListenerProxy implements AdRequestListener {

  public final AdEventHandler2 adHandler;
  public final RemoteAdListener listener;

  public AdListenerProxy(AdEventHandler2 adHandler, RemoteAdListener listener) {
    this.adHandler = adHandler;
    this.listener = listener;
  }

  @Override
  public final void onAdEvent(zzbcz event) {
    AdEventHandler2 adHandler = this.adHandler;
    RemoteAdListener remoteAdListener = listener;
    // The local handler runs first and is not guarded, so an exception from it skips both remote
    // calls.
    adHandler.onAdEvent(event);

    if (remoteAdListener != null) {
      try {
        remoteAdListener.onEvent(event);
      } catch (RemoteException ex) {
        LogUtil.logWarningWithCaller("#007 Could not call remote method.", ex);
      }
    }

    if (remoteAdListener != null) {
      try {
        remoteAdListener.onEventId(event.code);
      } catch (RemoteException ex) {
        LogUtil.logWarningWithCaller("#007 Could not call remote method.", ex);
      }
    }
  }
}
