/*
 * Deferred operation that passes the stored zzbdn to setBundle on the callback, which must be an
 * AdResponseListener2.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

public final class ParcelSetter implements PendingOperation {

  public final zzbdn bundle;

  public ParcelSetter(zzbdn bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void accept(Object callback) {
    ((AdResponseListener2) callback).setBundle(bundle);
  }
}
