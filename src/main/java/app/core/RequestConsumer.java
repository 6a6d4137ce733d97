/*
 * Holds one request and hands it to the AdResponseListener2 passed to accept; any other argument
 * type fails with ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdn;

public final class RequestConsumer implements PendingOperation {

  public final zzbdn request;

  public RequestConsumer(zzbdn request) {
    this.request = request;
  }

  @Override
  public final void accept(Object object) {
    ((AdResponseListener2) object).handleResponse(request);
  }
}
