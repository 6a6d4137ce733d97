/*
 * Builds CSI events tagged with the ad unit, request id and first ad network, then sends them to
 * the ExecutorSource. Offline ads are routed differently: their events are serialized and written
 * as cache entries on the DatabaseUtils executor. Failure events named "ifts" (adapter error,
 * blocked, exception) are gated by a flag read once in the constructor. Adapter impression and
 * adapter shown events are gated by a lazily cached regex match against device info. Clicks are
 * sent only for offline ads, and impressions are sent when either gate holds.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbcz;

import java.util.regex.Pattern;

public final class CsiReporter implements ImpressionListener, ClickListener, BlockListener, ExceptionListener2 {
    public final Context context;
    public final boolean enabled;

    public final AdResponseInfo adConfig;
    public final AdConfig adResponse;
    public final PatternMatcher csiSignals;

    public final DatabaseUtils eventDispatcher;
    /**
     * Stays null until the first isPatternMatched call, which fills it once and reuses it
     * afterwards.
     */
    public Boolean patternMatched;
    public final String requestId;
    public final ExecutorSource reporter;

    public CsiReporter(Context context, PatternMatcher csiSignals, AdResponseInfo adConfig, AdConfig adResponse, DatabaseUtils dispatcher, ExecutorSource reporter, String requestId) {
        Object obj;
        this.context = context;
        this.csiSignals = csiSignals;
        this.adConfig = adConfig;
        this.adResponse = adResponse;
        this.eventDispatcher = dispatcher;
        ConfigFlag<Boolean> flag = Flags.csiEnabled;
        obj = AppSettings2.instance.flags.get(flag);
        // Read once here, so a later change to the flag has no effect on this instance.
        this.enabled = ((Boolean) obj).booleanValue();
        this.reporter = reporter;
        this.requestId = requestId;
    }

    @Override
    public final void reportAdapterImpression() {
        if (!isPatternMatched()) {
            return;
        }
        this.reporter.report(createEvent("adapter_impression"));
    }

    @Override
    public final void onAdClicked() {
        // Clicks are recorded only for offline ads, so the event always takes the cached path in
        // dispatchEvent.
        if (!this.adResponse.offlineAd) {
            return;
        }
        dispatchEvent(createEvent("click"));
    }

    @Override
    public final void reportAdapterResult(zzbcz zzbcz1) {
        if (this.enabled) {
            int srt = zzbcz1.code;
            String errStr = zzbcz1.message;

            //if its a google error, unnest the actual err
            if (zzbcz1.domain.equals("com.google.android.gms.ads")) {
                zzbcz nestedError = zzbcz1.cause;
                // The nested error replaces the outer one only when it comes from another domain.
                // For example, an outer code 0 wrapping an adapter code 3 reports arec "3".
                if (nestedError != null && !nestedError.domain.equals("com.google.android.gms.ads")) {
                    zzbcz nestedError2 = zzbcz1.cause;
                    srt = nestedError2.code;
                    errStr = nestedError2.message;
                }
            }

            // The message is used only to look up a matching signal; the raw text is not added to
            // the event.
            String signal = this.csiSignals.findFirstMatch(errStr);
            CsiEvent event = createEvent("ifts");
            event.params.put("reason", "adapter");
            // Negative codes are left out, so the event then carries no arec.
            if (srt >= 0) {
                String code = String.valueOf(srt);
                event.params.put("arec", code);
            }

            if (signal != null) {
                event.params.put("areec", signal);
            }

            this.reporter.report(event);
        }
    }

    public final void dispatchEvent(CsiEvent event) {
        // Offline events are stored with the wall-clock time and query id instead of being sent
        // now. The return keeps them from also being reported directly.
        if (this.adResponse.offlineAd) {
            String serialized = this.reporter.serialize(event);
            CacheEntry request = new CacheEntry(
                    AppComponents.instance.keyStore.wallClockMillis(),
                    this.adConfig.responseData.common.queryId,
                    serialized,
                    2);

            this.eventDispatcher.execute(new OfflinePingWriter(this.eventDispatcher, request));
            return;
        }

        this.reporter.report(event);
    }

    /**
     * Computes the match once under the lock and returns the cached result on later calls. A null
     * pattern leaves the result false.
     */
    public final boolean isPatternMatched() {
        if (this.patternMatched == null) {
            synchronized (this) {
                if (this.patternMatched == null) {
                    boolean isMatch = false;
                    String pattern = (String) AppSettings2.instance.flags.get(Flags.actionPattern);

                    ActivityInsets cache = AppComponents.instance.cache;
                    String deviceInfo = ActivityInsets.getDeviceInfo(this.context);
                    if (pattern != null) {
                        try {
                            // Pattern.matches needs the whole device-info string to match, not
                            // just part of it.
                            isMatch = Pattern.matches(pattern, deviceInfo);
                        } catch (RuntimeException re) {
                            ErrorReporting error = AppComponents.instance.clientInfo;
                            ErrorReporter.create(error.context, error.versionInfo).report(re, "CsiActionsListener.isPatternMatched");
                        }
                    }
                    this.patternMatched = Boolean.valueOf(isMatch);
                }
            }
        }
        return this.patternMatched;
    }

    /**
     * Adds the shared tags to every event. The ancn tag is added only when at least one network
     * name exists. Offline ads also get connectivity, a timestamp and offline_ad=1.
     */
    public final CsiEvent createEvent(String param) {
        CsiEvent event = CsiEvent.create(param);
        event.attach(this.adConfig, null);

        event.params.put("aai", this.adResponse.adUnitId);
        event.params.put("request_id", this.requestId);

        if (!this.adResponse.adNetworkNames.isEmpty()) {
            String str = this.adResponse.adNetworkNames.get(0);
            event.params.put("ancn", str);
        }

        if (this.adResponse.offlineAd) {
            AppComponents components = AppComponents.instance;
            ActivityInsets cache = components.cache;
            // Gives "offline" when isOnline returns false and "online" otherwise.
            String connection = true != ActivityInsets.isOnline(this.context) ? "offline" : "online";
            event.params.put("device_connectivity", connection);
            String now = String.valueOf(components.keyStore.wallClockMillis());
            event.params.put("event_timestamp", now);
            event.params.put("offline_ad", "1");
        }

        return event;
    }

    @Override
    public final void reportBlocked() {
        if (!this.enabled) {
            return;
        }
        ExecutorSource source = this.reporter;
        CsiEvent event = createEvent("ifts");
        event.params.put("reason", "blocked");
        source.report(event);
    }

    @Override
    public final void onImpression() {
        // Either gate is enough, and dispatchEvent then chooses between the cached and direct
        // paths.
        if (isPatternMatched() || this.adResponse.offlineAd) {
            dispatchEvent(createEvent("impression"));
        }
    }

    @Override
    public final void reportAdapterShown() {
        if (!isPatternMatched()) {
            return;
        }
        this.reporter.report(createEvent("adapter_shown"));
    }

    @Override
    public final void reportException(WrappedException exception) {
        if (!this.enabled) {
            return;
        }
        CsiEvent event = createEvent("ifts");
        event.params.put("reason", "exception");
        // The msg tag is added only when the exception message is neither null nor empty.
        if (!TextUtils.isEmpty(exception.getMessage())) {
            String msg = exception.getMessage();
            event.params.put("msg", msg);
        }
        this.reporter.report(event);
    }
}
