/*
 * Keeps the given zzbdl adapter in a public final field of an AbstractAdapterBase subclass.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdl;

public final class WrappedAdapter extends AbstractAdapterBase {

  public final zzbdl adapter;

  public WrappedAdapter(zzbdl adapter) {
    this.adapter = adapter;
  }
}
