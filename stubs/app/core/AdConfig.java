// Stand-in for the ads SDK's ad configuration.
package app.core;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzccl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Configuration of one ad from the ad response, kept as the JSON object it was read from. */
public class AdConfig {
    public int adType;
    /** The ad format code: 1 banner, 2 interstitial, 3 native express, 4 native advanced, 5 rewarded, 6 app open. */
    public int format;
    public int mode;
    public boolean isOverlay;
    /** Whether the app's package is checked against the test package names. */
    public boolean testPackageCheckEnabled;
    public JSONObject json;
    public zzccl error;
    /** The ad format name, logged with request timings. */
    public String adFormat;
    public String requestUrl;
    public String token;
    /** Whether the ad's web view is reset when the ad is paused. */
    public boolean stopLoadingOnPause;
    /** Whether clicks are kept as offline pings. */
    public boolean enabled;
    /** Whether the device is reported as a tablet. */
    public boolean caseEnabled;
    /** How long to wait for an impression before the ad counts as shown; zero means no wait. */
    public long timeoutMs;
    /** The overlay's screen orientation, -1 for none. */
    public int orientation = -1;
    /** Whether custom close is blocked for this ad. */
    public boolean customCloseBlocked;
    /** Whether the active view poll delay may come from the flags. */
    public boolean customDelayEnabled;
    /** Whether the overlay's native close button is hidden. */
    public boolean closable;
    /** Whether the ad was served for showing offline; its events then go to the offline ping store. */
    public boolean offlineAd;
    /** Whether the ad's web view may be shown offscreen. */
    public boolean enableOffscreen;
    /** Whether a banner's size is chosen by the ad rather than by the request. */
    public boolean customSizing;
    /** Whether the banner's visibility is not reported. */
    public boolean restrictVisibility;
    public String adUnitId;
    /** The request's configuration as JSON. */
    public JSONObject requestConfig;
    /** The names of the ad networks of this ad, first one first. */
    public List<String> adNetworkNames = new ArrayList<>();
    public String requestId;
    /** The HTML shown in the ad's overlay. */
    public AdContent content;
    /** The ad's extras, such as the "tab_url" a custom tab ad opens. */
    public Bundle extras;

    /** The bid response an RTB adapter loads its ad from. */
    public String adPayload;
    /** The adapter's load option, handed to it before the load. */
    public String loadOption;
    /** The adapter's server parameters. */
    public JSONObject serverParameters;

    public List<AdSize3> adSizes = new ArrayList<>();
    /** The signal configuration of a first-party ad, if it has one. */
    public SignalConfig signalConfig;
    /** The timeout and tag the ad's web view load waits with. */
    public RequestOptions2 requestOptions;

    /** The URLs pinged on a click, an impression, an error, with the view signals, and for the other ad events. */
    public List<String> clickUrls = new ArrayList<>();
    public List<String> impressionUrls = new ArrayList<>();
    public List<String> errorUrls = new ArrayList<>();
    public List<String> signalUrls = new ArrayList<>();
    public List<String> trackingUrls = new ArrayList<>();
    public List<String> initialUrls = new ArrayList<>();
    public List<String> visibilityUrls = new ArrayList<>();
    public List<String> rewardUrls = new ArrayList<>();
    /** Whether the pinged URLs are rewritten before they are sent. */
    public boolean urlOptions;

    public AdConfig(JsonReader reader) throws IOException, JSONException {
        this.json = JsonInfo.fromReader(reader);
    }
}
