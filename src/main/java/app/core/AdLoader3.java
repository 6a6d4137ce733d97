/*
 * Starts ad loads for one ad unit: each load call clears the stored result, wraps the requested ad
 * count in load options, and passes the request, unit id and a callback bound to this loader to
 * the shared loader.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdg;

import javax.annotation.concurrent.GuardedBy;

// 广告加载
public final class AdLoader3 {
    //加载类
    public final Loader<ModuleComponents> loader;
    public final String adUnitId;

    // 加载后的相应结果
    @GuardedBy("this")
    public LoadedAd pendingAd;

    // 加载广告
    public final synchronized void load(zzbdg adRequestParcel, int maxNumAds) {
        // The old result is dropped first, so a value from an earlier load is not read as this
        // one's; the synchronized method and the guard on pendingAd share the same lock.
        this.pendingAd = null;
        LoadOptions options = new LoadOptions(maxNumAds);
        this.loader.load(adRequestParcel, this.adUnitId, options, new PendingAdCallback(this));
    }

    // 构造广告装载器
    public AdLoader3(Loader<ModuleComponents> moduleAdLoader, String adUnitId) {
        this.loader = moduleAdLoader;
        this.adUnitId = adUnitId;
    }
}
