/*
 * Relays show and hide callbacks to the listener, passing along the adapter they came from.
 */
package app.core;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdViewEventForwarder extends Callback4 {
  public final AbstractAdViewAdapter adapter;
  public final AdEventListener listener;

  public AdViewEventForwarder(AbstractAdViewAdapter adapter, AdEventListener listener) {
    super();
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public final void onHide() {
    ((MediationListenerBridge) this.listener).handleHide(this.adapter);
  }

  @Override
  public final void onShow() {
    ((MediationListenerBridge) this.listener).handleShow(this.adapter);
  }
}
