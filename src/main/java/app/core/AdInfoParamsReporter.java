/*
 * Collects ad-request details into the header map held by the AdParams holder, and submits that
 * map to the LegacyExecutor when an ad loads or a failure-to-load event arrives. onFailed,
 * onLoaded and onValue only add entries, such as network type, ad format, query id and SCAR
 * details. Those entries travel with the map only if they are written before onAdLoaded or
 * onAdEvent submits it.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzcbj;

public final class AdInfoParamsReporter implements LoadCallback, AdLoadListener, AdRequestListener, BooleanListener {
  public final AdParams paramsHolder;
  public final LegacyExecutor eventSink;

  public AdInfoParamsReporter(AdParams paramsHolder, LegacyExecutor eventSink) {
    this.paramsHolder = paramsHolder;
    this.eventSink = eventSink;
  }

  @Override
  public final void onAdLoaded() {
    // The same headers map is submitted for every event, so any entries written by earlier
    // callbacks go out with it.
    paramsHolder.headers.put("action", "loaded");
    eventSink.submit(paramsHolder.headers);
  }

  @Override
  public final void onFailed(zzcbj requestParcel) {
    // Copies the cnt and gnt integers from the request extras as decimal strings, each only when
    // its key is present; nothing is submitted here.
    Bundle extras = requestParcel.extras;
    if (extras.containsKey("cnt")) {
      paramsHolder.headers.put("network_coarse", Integer.toString(extras.getInt("cnt")));
    }
    if (extras.containsKey("gnt")) {
      paramsHolder.headers.put("network_fine", Integer.toString(extras.getInt("gnt")));
    }
  }

  @Override
  public final void onAdEvent(zzbcz ftl) {
    // Records the code and domain under ftl and ed, then submits the map with action set to ftl.
    paramsHolder.headers.put("action", "ftl");
    paramsHolder.headers.put("ftl", String.valueOf(ftl.code));
    paramsHolder.headers.put("ed", ftl.domain);
    eventSink.submit(paramsHolder.headers);
  }

  @Override
  public final void onLoaded(AdResponseInfo responseInfo) {
    // Only the first ad config decides the format, and an empty list writes no ad_format entry.
    // For example, format 6 writes app_open_ad plus as=1 or 0 from the logger's initialized flag,
    // and format 7 writes unknown.
    if (responseInfo.responseData.adConfigs.size() > 0) {
      switch (responseInfo.responseData.adConfigs.get(0).format) {
        case 1:
          paramsHolder.headers.put("ad_format", "banner");
          break;
        case 2:
          paramsHolder.headers.put("ad_format", "interstitial");
          break;
        case 3:
          paramsHolder.headers.put("ad_format", "native_express");
          break;
        case 4:
          paramsHolder.headers.put("ad_format", "native_advanced");
          break;
        case 5:
          paramsHolder.headers.put("ad_format", "rewarded");
          break;
        case 6:
          paramsHolder.headers.put("ad_format", "app_open_ad");
          paramsHolder.headers.put("as", paramsHolder.logger.initialized ? "1" : "0");
          break;
        default:
          paramsHolder.headers.put("ad_format", "unknown");
          break;
      }
    }
    if (!TextUtils.isEmpty(responseInfo.responseData.common.queryId)) {
      paramsHolder.headers.put("gqi", responseInfo.responseData.common.queryId);
    }
    // SCAR entries are written only while the scarEnabled flag reads true. In that case scar is
    // always set, while ragent and rtype are set only for SCAR requests with non-empty values.
    ConfigFlag<Boolean> flag = Flags.scarEnabled;
    if (AppSettings2.instance.store.get(flag).booleanValue()) {
      boolean isScar = ScarUtils.isScarRequest(responseInfo);
      paramsHolder.headers.put("scar", String.valueOf(isScar));
      if (isScar) {
        String requestAgent = ScarUtils.getRequestAgent(responseInfo);
        if (!TextUtils.isEmpty(requestAgent)) {
          paramsHolder.headers.put("ragent", requestAgent);
        }
        String requestType = ScarUtils.getRequestType(responseInfo);
        if (!TextUtils.isEmpty(requestType)) {
          paramsHolder.headers.put("rtype", requestType);
        }
      }
    }
  }

  @Override
  public final void onValue(boolean enabled) {
    ConfigFlag<Boolean> flag = Flags.scarEnabled;
    if (AppSettings2.instance.store.get(flag).booleanValue()) {
      paramsHolder.headers.put("scar", "true");
    }
  }
}
