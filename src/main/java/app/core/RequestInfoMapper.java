/*
 * Builds a new RequestInfo for each AdConfig passed in. It combines the config's ad unit id and
 * request config text with the afmaVersion of the held info object and the timeout from the held
 * settings.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/**
 * A mapper function that takes an {@link AdConfig} and converts it to a
 * {@link RequestInfo}.
 */
public final class RequestInfoMapper implements Transform2 {

  public final Context context;
  public final zzcgz config;
  public final ConfigSource settings;

  public RequestInfoMapper(Context context, zzcgz info, ConfigSource settings) {
    this.context = context;
    this.config = info;
    this.settings = settings;
  }

  @Override
  public final Object apply(Object object) {
    // Any input that is not an AdConfig throws ClassCastException.
    AdConfig adConfig = (AdConfig) object;
    RequestInfo requestInfo = new RequestInfo(context);
    requestInfo.adUnitId = adConfig.adUnitId;
    // Stored as text, so a null requestConfig throws NullPointerException here.
    requestInfo.requestConfig = adConfig.requestConfig.toString();
    requestInfo.sdkVersion = config.afmaVersion;
    requestInfo.timeout = settings.timeout;
    return requestInfo;
  }

}
