/*
 * Adapter callback whose constructor accepts an adapter and a listener but keeps no state.
 */
package app.core;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

public final class AdapterListener implements AdapterCallback {
  public AdapterListener(CustomEventAdapter adapter, MediationListener listener) {}
}
