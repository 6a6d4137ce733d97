/*
 * Forwards an ad load error to the ad listener held by the callback. The provider field is stored,
 * but onError reads only the callback.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class ErrorDelegate extends ErrorForwarderBase {

  public final ErrorProvider provider;
  public final ErrorCallback2<ErrorSource, AdListenerProxy2> callback;

  public ErrorDelegate(ErrorProvider errorProvider, ErrorCallback2 callback) {
    super();
    this.provider = errorProvider;
    this.callback = callback;
  }

  @Override
  public final void onError(zzbcz zzbcz) {
    callback.adListener.onAdFailedToLoadWithError(zzbcz);
  }

}
