/*
 * Gathers ad request settings in public fields that callers set directly. build checks the three
 * required values and then passes the whole builder to a new ConfigSource. Unset object fields
 * stay null; the boolean, request type and shared state have defaults.
 */
package app.core;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdr;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.google.android.gms.internal.ads.zzbrx;

import java.util.ArrayList;

public final class AdRequestBuilder2 {
    public zzbis adRequestOptions;
    public zzbdl adSize;
    public String adUnitId;
    public zzbdr adSizeHolder;
    public boolean manualImpressions;
    public PublisherAdViewOptions publisherViewOptions;
    public ClientFeatures targetingHolder;
    public zzbdg adRequestHolder;
    public zzblv nativeOptions;
    public IEventCallback adUnitHolder;
    public ArrayList<String> keywords;
    public zzbrx videoOptions;
    public VideoSettings loaderHolder;
    public AdManagerAdViewOptions managerViewOptions;
    public boolean cleared = false;
    public final ConfigSource2 sharedState = new ConfigSource2();
    public int requestType = 1;
    public ArrayList<String> excludedIds;

    /**
     * The checks run in the order unit id, size, request, so the first missing value names the
     * failure. Every other field may be left null.
     */
    public final ConfigSource build() {
        Checks.checkNotNull(adUnitId, "ad unit must not be null");
        Checks.checkNotNull(adSize, "ad size must not be null");
        Checks.checkNotNull(adRequestHolder, "ad request must not be null");
        return new ConfigSource(this);
    }
}
