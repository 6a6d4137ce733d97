/*
 * Handles the outcome of an ad load. On failure it schedules a report through the shared scheduler
 * only when the REPORT_LOAD_FAILURE flag is on, then calls initialize on the stored
 * MobileAdsInitializer. On success it does nothing.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbj;
import com.google.android.gms.internal.ads.zzcgz;

public final class AdLoadHandler implements LoadCallback {
  public final Context context;
  
  public final ConfigSource requestInfo;
  
  public final zzcgz adSize;
  
  public final ComponentHolder adConfig;
  
  public final MobileAdsInitializer completionCallback;
  
  public AdLoadHandler(Context paramContext, ConfigSource paramConfigSource, zzcgz paramzzcgz, ComponentHolder paramComponentHolder, MobileAdsInitializer paramMobileAdsInitializer) {
    this.context = paramContext;
    this.requestInfo = paramConfigSource;
    this.adSize = paramzzcgz;
    this.adConfig = paramComponentHolder;
    this.completionCallback = paramMobileAdsInitializer;
  }
  
  @Override
  public final void onFailed(zzcbj paramzzcbj) {
    ConfigFlag<Boolean> flag = Flags.REPORT_LOAD_FAILURE;
    if (AppSettings2.INSTANCE.flags.getValue(flag).booleanValue()) {
      AdComponentInfo info = this.adConfig.getComponentInfo();
      // getComponentInfo may return null; the ternary then passes null for the identifier instead
      // of dereferencing info.
      AppComponents.instance.scheduler.schedule(this.context, this.adSize, false, info, (info != null) ? info.identifier : null, this.requestInfo.adUnitId, null);
    } 
    // Runs whether or not the flag is on, after any report has been scheduled.
    this.completionCallback.initialize();
  }
  
  @Override
  public final void onLoaded(AdResponseInfo paramAdResponseInfo) {}
}
