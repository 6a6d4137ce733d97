/*
 * Handles the ad web view's page events, resource loads and navigations. URLs with the gmsg scheme
 * and the expected host are parsed into parameter maps and sent to the handler lists that
 * setUpHandlers registers per path. Other navigations become clicks, overlay launches or plain
 * loads. Request interception may pass oda URLs to a background executor, serve cached streams, or
 * fetch rewritten URLs itself by following redirects. Page-finish, error and destroy state feed
 * flushPendingRequest, which fires the pending callback once. Changes to the handler map happen
 * under lock, and reset clears all listeners so setUpHandlers can run again.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzayk;
import com.google.android.gms.internal.ads.zzayn;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * Its AdWebViewListener callbacks, notifyClick and onOverlayDismissed, forward to the click
 * listener and the unload listener that setUpHandlers stores.
 */
@ParametersAreNonnullByDefault
public class AdWebViewClient extends WebViewClient implements AdWebViewListener {
    public static final int ERROR_NONE = 0;
    /**
     * Maps a gmsg path such as "/click" to every handler registered for it. Lists are
     * CopyOnWriteArrayList so dispatchGmsg can iterate while addGmsgHandler appends, and several
     * handlers on one path all run in registration order.
     */
    public final HashMap<String, List<ResultCallbackKey<? super AdWebView>>> gmsgHandlers = new HashMap<>();
    /**
     * Monitor for handler-map changes and the loaded/destroyed flags; PositionState has its own
     * lock, used separately in openOverlay and setSize.
     */
    public final Object lock = new Object();
    /**
     * Paths whose long query strings are parsed as a separate task in handleGmsgUri, filled once
     * in the constructor.
     */
    public final HashSet<String> gmsgQueryPaths;
    public final AdSettings adSettings;
    public final AdWebView adWebView;
    /**
     * Compared against zero in flushPendingRequest: after the page finishes, the pending callback
     * fires only when this is not above zero.
     */
    public int pendingRequests;
    /**
     * Created anew on each setUpHandlers call; its popupWindow, width and height are read and
     * written here under its own lock.
     */
    public PositionState viewabilityState;
    /**
     * Also registered as the /mraidLoaded handler and given the default position in setSize; reset
     * nulls it.
     */
    public MraidReadyDispatcher mraidListener;
    public ClickListener clickListener;
    public NotifierContract3 adOverlayCallback;
    /**
     * One-shot callback told whether loading succeeded; flushPendingRequest clears it after the
     * first call.
     */
    public BooleanCallback pendingCallback;
    public PageLoadedCallback pageLoadedCallback;
    public AdMetadataListener adMetadataListener;
    public AdRequestCallback adRequestListener;
    /**
     * Set by onPageFinished; together with pendingRequests it gates flushPendingRequest.
     */
    public boolean pageFinished;
    /**
     * Set by onReceivedError and not cleared here; it makes flushPendingRequest report failure.
     */
    public boolean hasReceivedError;
    public boolean isDestroyed;
    /**
     * Passed to ParamsConstants.rewriteUrl whenever a request is intercepted.
     */
    public boolean interceptEnabled;
    public AppEventListener appEventListener;
    public View.OnAttachStateChangeListener attachStateListener;
    /**
     * Controller shared with the /mraid and /open handlers; shouldOverrideUrlLoading hands it the
     * raw URL while it is not ready.
     */
    public OverlayController overlayController;
    /**
     * Optional; when null, openOverlay skips URL recording, shouldOverrideUrlLoading skips
     * recording clicks, and waitForAttach does nothing.
     */
    public ViewabilityTracker viewabilityTracker;
    /**
     * Supplies the executor for oda URLs; when null, those URLs are not intercepted.
     */
    public SettingsSource odaHandler;
    @GuardedBy("lock")
    public boolean hasLoadedFlag;
    /**
     * Clicked on overlay dismissal and on the first handled http(s) navigation, after which
     * shouldOverrideUrlLoading clears it.
     */
    public ClickWebView unloadListener;
    /**
     * When true, http(s) navigations inside the ad's own view count as clicks and are then loaded
     * by the default WebViewClient behaviour.
     */
    public boolean shouldHandleUrls;
    /**
     * Read under lock by isLoaded and isDestroyedFlag and cleared by reset.
     */
    @GuardedBy("lock")
    public boolean loaded, destroyed;

    /**
     * Builds the MRAID-ready dispatcher from both contexts of the view. The flag string is split
     * on commas with no trimming, so "/a, /b" yields the paths "/a" and " /b".
     */
    public AdWebViewClient(AdWebView adWebView, AdSettings adSettings, boolean loaded) {
        Context appContext = adWebView.getAdContext();
        Context webViewContext = adWebView.getContext();
        CapabilityChecker capabilityChecker = new CapabilityChecker(webViewContext);
        MraidReadyDispatcher mraidReadyDispatcher = new MraidReadyDispatcher(adWebView, appContext, capabilityChecker);
        this.adSettings = adSettings;
        this.adWebView = adWebView;
        this.loaded = loaded;
        this.mraidListener = mraidReadyDispatcher;
        this.viewabilityState = null;
        String queryPathList = AppSettings2.settings.flags.get(Flags.gmsgQueryPaths);
        String[] queryPaths = queryPathList.split(",");
        this.gmsgQueryPaths = new HashSet<>(Arrays.asList(queryPaths));
    }

    /**
     * True only when fullscreen is set, the ad size is null or not full-screen, and the ad unit
     * text is not "interstitial_mb". For example, fullscreen true with a null size and any other
     * unit text gives true, while fullscreen false always gives false.
     */
    public static final boolean isNotInterstitial(boolean fullscreen, AdWebView adWebView) {
        return fullscreen
                && (adWebView.getAdSize() == null || !adWebView.getAdSize().isFullScreen())
                && !adWebView.getAdUnitIdText().equals("interstitial_mb");
    }

    /**
     * Returns null, so the WebView loads the request itself, unless the flag is on. When it is on,
     * the body is a zero-length stream with empty MIME type and encoding.
     */
    public static WebResourceResponse createEmptyResponse() {
        if (!AppSettings2.settings.flags.get(Flags.emptyResponseEnabled).booleanValue()) {
            return null;
        }
        return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
    }

    /**
     * Registers the full gmsg handler set and then stores the listeners. Handlers are appended,
     * not replaced, so a second call without reset makes each handler run twice per message. A
     * missing overlay controller is replaced by a new one bound to the viewability tracker, and
     * that controller and the new PositionState are shared by the /mraid and /open handlers.
     */
    public final void setUpHandlers(ClickListener clickListener,
                               AdMetadataListener adMetadataListener,
                               NotifierContract3 adOverlayCallback,
                               AppEventListener appEventListener,
                               AdRequestCallback adRequestListener,
                               boolean shouldHandleUrls,
                               InterstitialProperties interstitialProperties,
                               OverlayController overlayController,
                               TaskHolder taskHolder,
                               ViewabilityTracker viewabilityTracker,
                               DatabaseUtils databaseUtils,
                               SettingsSource odaHandler,
                               ContextSource contextSource,
                               ExecutorSource executorSource,
                               InspectorNetworkExtras inspectorNetworkExtras,
                               ClickWebView unloadListener) {
        OverlayController newOverlayController;
        if (overlayController != null) {
            newOverlayController = overlayController;
        } else {
            Context context = adWebView.getContext();
            newOverlayController = new OverlayController(context, viewabilityTracker);
        }

        // Must exist before the /mraid and /open handlers are built, since both receive it.
        viewabilityState =
                new PositionState(adWebView, taskHolder);
        this.viewabilityTracker = viewabilityTracker;

        if (AppSettings2.settings.flags.get(Flags.adMetadataEnabled).booleanValue()) {
            addGmsgHandler("/adMetadata", new AdMetadataGmsgHandler(adMetadataListener));
        }
        if (appEventListener != null) {
            addGmsgHandler("/appEvent", new AppEventGmsgHandler(appEventListener));
        }
        addGmsgHandler("/backButton", DefaultGmsgHandlers.backButton);
        addGmsgHandler("/refresh", DefaultGmsgHandlers.refresh);
        ResultCallbackKey<AdWebView> defaultGmsgHandler = DefaultGmsgHandlers.defaultHandler;
        addGmsgHandler("/canOpenApp", CanOpenAppHandler.instance);
        addGmsgHandler("/canOpenURLs", CanOpenUrlsHandler.instance);
        addGmsgHandler("/canOpenIntents", CanOpenIntentsHandler.instance);
        addGmsgHandler("/close", DefaultGmsgHandlers.close);
        addGmsgHandler("/customClose", DefaultGmsgHandlers.customClose);
        addGmsgHandler("/instrument", DefaultGmsgHandlers.instrument);
        addGmsgHandler("/delayPageLoaded", DefaultGmsgHandlers.delayPageLoaded);
        addGmsgHandler("/delayPageClosed", DefaultGmsgHandlers.delayPageClosed);
        addGmsgHandler("/getLocationInfo", DefaultGmsgHandlers.getLocationInfo);
        addGmsgHandler("/log", DefaultGmsgHandlers.log);
        addGmsgHandler("/mraid", new MraidGmsgHandler(newOverlayController, viewabilityState, taskHolder));
        // Reads the field because reset sets it to null; after a reset, /mraidLoaded is not
        // registered again.
        MraidReadyDispatcher mraidListener = this.mraidListener;
        if (mraidListener != null) {
            addGmsgHandler("/mraidLoaded", mraidListener);
        }
        addGmsgHandler("/open", new OpenGmsgHandler<>(
                newOverlayController, viewabilityState, databaseUtils, contextSource, executorSource));
        addGmsgHandler("/precache", new PrecacheGmsgHandler());
        addGmsgHandler("/touch", TouchGmsgHandler.instance);
        addGmsgHandler("/video", DefaultGmsgHandlers.video);
        addGmsgHandler("/videoMeta", DefaultGmsgHandlers.videoMeta);

        // Only when both the database helper and the oda source are present do /click and
        // /httpTrack get the handlers that take them; if either is null, the simpler handlers are
        // used.
        if (databaseUtils == null || odaHandler == null) {
            addGmsgHandler("/click", new ClickUrlHandler(unloadListener));
            addGmsgHandler("/httpTrack", ClickTrackGmsgHandler.instance);
        } else {
            addGmsgHandler("/click", new ClickGmsgHandler(unloadListener, odaHandler, databaseUtils));
            addGmsgHandler("/httpTrack", new HttpTrackGmsgHandler(odaHandler, databaseUtils));
        }
        Context webViewContext = adWebView.getContext();
        // The event-logging path is registered only when the notifier reports the capability for
        // this context.
        if (AppComponents.instance.notifier.canUseFirebase(webViewContext)) {
            webViewContext = adWebView.getContext();
            addGmsgHandler("/logScionEvent", new ScionEventGmsgHandler(webViewContext));
        }
        if (interstitialProperties != null) {
            addGmsgHandler("/setInterstitialProperties",
                new InterstitialPropertiesGmsgHandler(interstitialProperties));
        }
        if (inspectorNetworkExtras != null
                && AppSettings2.settings.flags.get(Flags.inspectorExtrasEnabled).booleanValue()) {
            addGmsgHandler("/inspectorNetworkExtras", inspectorNetworkExtras);
        }
        // Listeners are stored only after all handlers are registered; nothing in between reads
        // these fields.
        this.clickListener = clickListener;
        this.adOverlayCallback = adOverlayCallback;
        this.adMetadataListener = adMetadataListener;
        this.appEventListener = appEventListener;
        this.adRequestListener = adRequestListener;
        this.overlayController = newOverlayController;
        this.unloadListener = unloadListener;
        this.shouldHandleUrls = shouldHandleUrls;
        this.odaHandler = odaHandler;
    }

    /**
     * Stops viewability tracking and detaches the attach listener outside the lock, then clears
     * every handler and listener under it, so the next setUpHandlers starts from an empty map. The
     * PositionState is asked to restore the view before it is dropped.
     */
    public final void reset() {
        ViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.cancel();
            this.viewabilityTracker = null;
        }
        if (this.attachStateListener != null) {
            ((View) adWebView).removeOnAttachStateChangeListener(this.attachStateListener);
        }
        synchronized (this.lock) {
            this.gmsgHandlers.clear();
            this.clickListener = null;
            this.adOverlayCallback = null;
            this.pendingCallback = null;
            this.pageLoadedCallback = null;
            this.adMetadataListener = null;
            this.appEventListener = null;
            this.loaded = false;
            this.shouldHandleUrls = false;
            this.destroyed = false;
            this.adRequestListener = null;
            this.overlayController = null;
            this.mraidListener = null;

            PositionState viewabilityState = this.viewabilityState;
            if (viewabilityState != null) {
                viewabilityState.restoreView(true);
                this.viewabilityState = null;
            }
            this.odaHandler = null;
        }
    }

    /**
     * Copies the field into a local first, so a concurrent reset cannot null it between the check
     * and the call.
     */
    @Override
    public final void notifyClick() {
        ClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onAdClicked();
        }
    }

    public final boolean isLoaded() {
        synchronized (lock) {
            return this.loaded;
        }
    }

    /**
     * The third launch argument is true unless PositionState currently holds a popup window, which
     * is read under that state's lock. Afterwards the tracker records the overlay URL, falling
     * back to the intent's URL and then to null.
     */
    public final void openOverlay(AdOverlayInfoParcel adOverlayInfoParcel) {
        boolean isMraidOverlay;

        PositionState viewabilityState = this.viewabilityState;
        if (viewabilityState == null) {
            isMraidOverlay = false;
        } else {
            synchronized (viewabilityState.lock) {
                isMraidOverlay = viewabilityState.popupWindow != null;
            }
        }
        Network network = AppComponents.instance.network;
        Context context = adWebView.getContext();

        Network.launch(context, adOverlayInfoParcel, !isMraidOverlay);
        // The overlay is launched even without a tracker; only URL recording needs one.
        if (this.viewabilityTracker == null) {
            return;
        }
        String overlayUrl = adOverlayInfoParcel.url;
        if (overlayUrl == null) {
            zzc intent = adOverlayInfoParcel.intentInfo;
            if (intent != null) {
                overlayUrl = intent.url;
            } else {
                overlayUrl = null;
            }
        }
        this.viewabilityTracker.recordUrl(overlayUrl);
    }

    /**
     * Loads the given URL, following up to 20 http(s) redirects.
     */
    public final WebResourceResponse followRedirects(String urlString, Map<String, String> headers) throws IOException {
        // Each hop opens a connection with 10-second connect and read timeouts and adds the
        // caller's headers again. Only HttpURLConnection is accepted; any other connection type
        // throws.
        URL url = new URL(urlString);
        String protocol;
        WebResourceResponse webResourceResponse = null;
        try {
            int threadNum = 0;
            // Tags this thread's network traffic for statistics; the finally block clears the tag
            // on every exit, including exceptions.
            TrafficStats.setThreadStatsTag(0x108);
            // Example: a 302 whose Location is "/b" resolves against the current URL and starts
            // another pass, while a 200 or a 404 ends the loop at once.
            for (int i = 0; i < 20; i++) {
                ++threadNum;
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
                if (connection instanceof HttpURLConnection) {
                    HttpURLConnection httpConnection = (HttpURLConnection) connection;
                    Context context = adWebView.getContext();
                    String url2 = adWebView.getVersionInfo().afmaVersion;
                    AppComponents components = AppComponents.instance;
                    ActivityInsets cache = components.cache;
                    // The shared helper configures the connection with the view's context and
                    // version string before the request is sent.
                    cache.configureConnection(context, url2, false, httpConnection, false, 60000);
                    ParamsWriter paramsWriter = new ParamsWriter(null);
                    paramsWriter.write(httpConnection, null);
                    // Writing the params and reading the response code perform the request; the
                    // code is then logged.
                    int responseCode = httpConnection.getResponseCode();
                    paramsWriter.logResponse(httpConnection, responseCode);
                    // Any code outside 300–399 counts as final, so error statuses such as 404 are
                    // returned as the response too.
                    if (responseCode < 300 || responseCode >= 400) {
                        ActivityInsets cache2 = components.cache;
                        return ActivityInsets.fromConnection(httpConnection);
                    }
                    String header = httpConnection.getHeaderField("Location");
                    if (header == null) {
                        throw new IOException("Missing Location header in redirect");
                    }
                    // A tel: redirect yields null, which leaves the request to the WebView.
                    if (header.startsWith("tel:")) {
                        return null;
                    }
                    // Location is resolved against the current URL, so relative redirects work.
                    url = new URL(url, header);
                    protocol = url.getProtocol();
                    if (protocol == null) {
                        LogUtil.logWarning("Protocol is null");
                        return createEmptyResponse();
                    } else if (protocol.equals("http") || protocol.equals("https")) {
                        StringBuilder sb = new StringBuilder(12 + String.valueOf(header).length());
                        sb.append("Redirecting to ");
                        sb.append(header);
                        LogUtil.logDebug(sb.toString());
                        // Only http and https continue; the old connection is closed before the
                        // next hop.
                        httpConnection.disconnect();
                    } else {
                        StringBuilder sb2 = new StringBuilder(32 + String.valueOf(protocol).length());
                        sb2.append("Unsupported scheme: ");
                        sb2.append(protocol);
                        LogUtil.logWarning(sb2.toString());
                        return createEmptyResponse();
                    }
                } else {
                    throw new IOException("Invalid protocol.");
                }
            }
            // Reached only after 20 redirect hops without a final response.
            if (threadNum == 20) {
                StringBuilder sb3 = new StringBuilder(35);
                sb3.append("Too many redirects (");
                sb3.append(20);
                sb3.append(")");
                throw new IOException(sb3.toString());
            }
            return webResourceResponse;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }

    /**
     * Creates the list for a new path on first use. Duplicates are kept, so adding the same
     * handler twice makes it run twice.
     */
    public final void addGmsgHandler(String key, ResultCallbackKey<? super AdWebView> gmsgHandler) {
        synchronized (lock) {
            List<ResultCallbackKey<? super AdWebView>> entry = gmsgHandlers.get(key);

            if (entry == null) {
                entry = new CopyOnWriteArrayList<>();
                gmsgHandlers.put(key, entry);
            }
            entry.add(gmsgHandler);
        }
    }

    /**
     * Reports the overlay dismissal to the unload listener as a click, if one is set.
     */
    @Override
    public final void onOverlayDismissed() {
        ClickWebView listener = unloadListener;
        if (listener != null) {
            listener.click();
        }
    }

    /**
     * Gives the size to the MRAID dispatcher as its default position and stores it in
     * PositionState under that state's lock.
     */
    public final void setSize(int width, int height, boolean aBoolean) {
        MraidReadyDispatcher mraidListener = this.mraidListener;
        if (mraidListener != null) {
            mraidListener.setDefaultPosition(width, height);
        }
        PositionState viewabilityState = this.viewabilityState;
        if (viewabilityState == null) {
            return;
        }
        synchronized (viewabilityState.lock) {
            viewabilityState.width = width;
            viewabilityState.height = height;
        }
    }

    /**
     * Starts tracking at once if the view is attached, passing 10 as the timeout value. Otherwise
     * it replaces any earlier attach listener with a new AttachListener, so only one listener
     * waits for attachment.
     */
    public final void waitForAttach() {
        ViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        if (viewabilityTracker == null) {
            return;
        }
        View view = adWebView.getView();
        WeakHashMap<View, String> viewTags = ViewTags.viewTags;
        if (view.isAttachedToWindow()) {
            trackViewability(view, viewabilityTracker, 10);
            return;
        }
        if (this.attachStateListener != null) {
            ((View) adWebView).removeOnAttachStateChangeListener(this.attachStateListener);
        }
        AttachListener attachListener = new AttachListener(this, viewabilityTracker);
        this.attachStateListener = attachListener;
        ((View) adWebView).addOnAttachStateChangeListener(attachListener);
    }

    /**
     * The URI's path, not its host, selects the handler list. Long queries on listed paths are
     * parsed as a task and dispatched from its listener; everything else is parsed and dispatched
     * inline. Unknown paths are logged and may be reported.
     */
    public final void handleGmsgUri(Uri uri) {
        String authority = uri.getPath();
        List<ResultCallbackKey<? super AdWebView>> handlers = gmsgHandlers.get(authority);
        if (authority != null && handlers != null) {
            String query = uri.getEncodedQuery();
            if (AppSettings2.settings.flags.get(Flags.gmsgQueryParsing).booleanValue()) {
                // Parsing as a task needs all of these: the parsing flag, the path in
                // gmsgQueryPaths, and an encoded query at least as long as the threshold. With a
                // threshold of 100, a 99-character query is parsed inline.
                if (gmsgQueryPaths.contains(authority)) {
                    if (query != null) {
                        int threshold = AppSettings2.settings.flags.get(Flags.queryLengthThreshold).intValue();
                        if (query.length() >= threshold) {
                            String bgMsg = authority.length() != 0 ? "Parsing gmsg query params on BG thread: ".concat(authority) : new String("Parsing gmsg query params on BG thread: ");
                            LogUtil.logVerbose(bgMsg);
                            ActivityInsets cache = AppComponents.instance.cache;
                            UriQueryParser parser = new UriQueryParser(uri);
                            // The parse runs on DirectExecutor.defaultExecutor;
                            // GmsgParamsCallback, given this client, the handlers, the path and
                            // the URI, is attached through the direct executor.
                            Executor executor = DirectExecutor.defaultExecutor;
                            ListenableTask parseTask = new ListenableTask<>(parser);
                            executor.execute(parseTask);
                            GmsgParamsCallback gmsgCallback = new GmsgParamsCallback(this, handlers, authority, uri);
                            ListenableExecutorService listener = DirectExecutor.directExecutor;
                            CallbackListener resultCallback = new CallbackListener<>(parseTask, gmsgCallback);
                            parseTask.addListener(resultCallback, listener);
                            // Returning here leaves dispatch to the callback once parsing
                            // completes.
                            return;
                        }
                    }
                }
            }
            // Inline path for short or missing queries, unlisted paths, or a disabled flag.
            ActivityInsets cache = AppComponents.instance.cache;
            Map<String, String> params = ActivityInsets.parseGmsgUri(uri);
            dispatchGmsg(params, handlers, authority);
            return;
        }
        // Reached when the path is null or has no registered handlers.
        String length = String.valueOf(uri);
        length.length();
        length = "No GMSG handler found for GMSG: ".concat(length);
        LogUtil.logVerbose(length);
        if (AppSettings2.settings.flags.get(Flags.noHandlerReporting).booleanValue()) {
            ErrorReporting value = AppComponents.instance.clientInfo;
            // Nothing is reported when the error reporter has no queue.
            if (value.getQueue() == null) {
                return;
            }

            String substring;
            if (authority != null) {
                // Drops the leading character, so "/foo" is reported as "foo"; null paths and
                // paths shorter than two characters become "null".
                substring = authority.length() >= 2 ? authority.substring(1) : "null";
            } else {
                substring = "null";
            }
            DirectExecutor.defaultExecutor.execute(new MissingHandlerRunnable(substring));
        }
    }

    /**
     * Fires the pending callback when the page has finished with no requests left, or on destroy
     * or error. Success is true only when neither destroy nor error happened: finished with zero
     * pending gives true, and an earlier error gives false at once. The callback is then cleared
     * so it fires at most once, but notifyLoaded runs on every call.
     */
    public final void flushPendingRequest() {
        if (pendingCallback != null && ((pageFinished && pendingRequests <= 0) || isDestroyed || hasReceivedError)) {
            // With the flag on and overlay info present, an "awfllc" event is recorded against its
            // source and the view's create event.
            if (AppSettings2.settings.flags.get(Flags.awfllcEnabled).booleanValue()) {
                if (adWebView.getAdOverlayInfo() != null) {
                    ListenerSource sessionId = adWebView.getAdOverlayInfo().source;
                    ListenerEntry requestId = adWebView.getCreateEvent();
                    ParcelReader.recordEvent(sessionId, requestId, "awfllc");
                }
            }
            BooleanCallback callback = pendingCallback;
            boolean success = (!isDestroyed && !hasReceivedError);
            callback.onResult(success);
            pendingCallback = null;
        }
        adWebView.notifyLoaded();
    }

    /**
     * When the view is expanded, the overlay callback is left out. When isNotInterstitial holds,
     * the click and unload listeners are both left out. Example: expanded, size not full-screen,
     * hideLoadingPanel true gives null for all three.
     */
    public final void sendOverlayIntent(zzc intent, boolean hideLoadingPanel) {
        boolean isFullscreen = adWebView.isExpanded();
        boolean notInterstitial = isNotInterstitial(isFullscreen, adWebView);
        boolean showPanel = !notInterstitial && hideLoadingPanel;
        NotifierContract3 overlayListener = isFullscreen ? null : adOverlayCallback;
        ClickWebView onUnload = showPanel ? unloadListener : null;
        ClickListener listener = notInterstitial ? null : clickListener;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(
            intent, listener, overlayListener, adRequestListener, adWebView.getVersionInfo(), adWebView, onUnload);
        openOverlay(adOverlayInfoParcel);
    }

    /**
     * Does nothing if the tracker is inactive or the timeout is not positive. Otherwise it tracks
     * the view once and, while the tracker is still active, posts a ViewAction 100 ms later
     * carrying the same timeout.
     */
    public final void trackViewability(View view, ViewabilityTracker viewabilityTracker, int viewabilityTimeout) {
        if (viewabilityTracker.isActive()) {
            if (viewabilityTimeout <= 0) {
                return;
            }
            viewabilityTracker.track(view);
            if (viewabilityTracker.isActive()) {
                ViewAction action = new ViewAction(this, view, viewabilityTracker, viewabilityTimeout);
                ActivityInsets.mainHandler.postDelayed(action, 0x64L);
            }
        }
    }

    /**
     * Logs the path and every key/value pair only when verbose logging is on, then hands the same
     * map and the ad view to each handler in list order.
     */
    public final void dispatchGmsg(Map<String, String> params, List<ResultCallbackKey<? super AdWebView>> handlers, String url) {
        String prefix;
        if (LogUtil.isVerboseEnabled()) {
            if (url.length() != 0) {
                prefix = "Received GMSG: ".concat(url);
            } else {
                prefix = new String("Received GMSG: ");
            }
            LogUtil.logVerbose(prefix);
            for (String key : params.keySet()) {
                String value = params.get(key);
                int keyLength = String.valueOf(key).length();
                int valueLength = String.valueOf(value).length();
                LogUtil.logVerbose(new StringBuilder(keyLength + 4 + valueLength)
                    .append("  ")
                    .append(key)
                    .append(": ")
                    .append(value)
                    .toString());
            }
        }
        // Iterating a CopyOnWriteArrayList means handlers added during dispatch are not seen in
        // this pass.
        for (ResultCallbackKey<? super AdWebView> handler : handlers) {
            handler.handleMessage(adWebView, params);
        }
    }

    /**
     * Tries these in order: enabled oda URLs, handed to the oda executor and answered with an
     * empty body; a rewritten URL, fetched with followRedirects; a cached entry with a stream; a
     * direct fetch when both intercept flags are on. Null lets the WebView load the request
     * itself.
     */
    public final WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
        try {
            boolean odaEnabled = OdaFlags.odaEnabled.get().booleanValue();
            SettingsSource odaHandler = this.odaHandler;
            // The scheme is compared case-sensitively, so only a lowercase "oda" matches.
            if (odaEnabled && odaHandler != null && "oda".equals(Uri.parse(url).getScheme())) {
                odaHandler.executor.execute(new OdaRunnable(odaHandler, url));
                return new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
            }
            Context context = adWebView.getContext();
            boolean enabled = interceptEnabled;
            String newUrl = ParamsConstants.rewriteUrl(url, context, enabled);
            // Only a changed URL is fetched here; an equal string falls through to the cache
            // lookup.
            if (!newUrl.equals(url)) {
                return followRedirects(newUrl, headers);
            }
            zzayn lookupKey = zzayn.forUri(Uri.parse(url));
            if (lookupKey != null) {
                zzayk entry = AppComponents.instance.urlBuilder.lookup(lookupKey);
                // A cache entry without an input stream falls through to the flag check.
                if (entry != null && entry.hasInputStream()) {
                    InputStream stream = entry.getInputStream();
                    return new WebResourceResponse("", "", stream);
                }
            }
            // Intercept if flag enabled
            if (ParamsWriter.isEnabled() && RequestFlags.interceptFlag.get().booleanValue()) {
                // Both ParamsWriter.isEnabled and the request flag must hold before the original
                // URL is fetched here.
                return followRedirects(url, headers);
            }
            return null;
        } catch (Exception | NoClassDefFoundError th) {
            ErrorReporting clientInfo = AppComponents.instance.clientInfo;
            ErrorReporter errorReporter = ErrorReporter.create(clientInfo.context, clientInfo.versionInfo);
            errorReporter.report(th, "AdWebViewClient.interceptRequest");
            return createEmptyResponse();
        }
    }

    public final boolean isDestroyedFlag() {
        synchronized (lock) {
            return destroyed;
        }
    }

    /**
     * Only gmsg URLs for the expected host, matched case-insensitively, are dispatched; all other
     * resources are only logged.
     */
    @Override
    public final void onLoadResource(WebView webView, String url) {
        String prefix;
        if (url.length() != 0) {
            prefix = "Loading resource: ".concat(url);
        } else {
            prefix = new String("Loading resource: ");
        }
        LogUtil.logVerbose(prefix);
        Uri uri = Uri.parse(url);
        String uriScheme = uri.getScheme();
        if (!"gmsg".equalsIgnoreCase(uriScheme)) {
            return;
        }
        String host = uri.getHost();
        if (!"mobileads.google.com".equalsIgnoreCase(host)) {
            return;
        }
        handleGmsgUri(uri);
    }

    /**
     * If the view is already destroyed, the web view is torn down and the method returns before
     * pageFinished is set, so no callbacks fire. Otherwise the page-loaded callback runs once and
     * is cleared, then flushPendingRequest decides the pending callback.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        synchronized (lock) {
            if (adWebView.isDestroyed()) {
                LogUtil.logVerbose("Blank page loaded, 1...");
                adWebView.destroyWebView();
                return;
            }
        }
        pageFinished = true;
        PageLoadedCallback pageLoadedCallback = this.pageLoadedCallback;
        if (pageLoadedCallback != null) {
            pageLoadedCallback.onPageLoaded();
            this.pageLoadedCallback = null;
        }
        flushPendingRequest();
    }

    /**
     * Passes the crash flag and the renderer priority at exit to the view; its answer tells the
     * WebView whether the loss was handled.
     */
    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        boolean didCrash = detail.didCrash();
        int rendererPriority = detail.rendererPriorityAtExit();
        return adWebView.onRenderProcessGone(didCrash, rendererPriority);
    }

    /**
     * This string-URL overload has no request headers, so an empty map is passed on.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Map<String, String> headers = Collections.emptyMap();
        return interceptRequest(url, headers);
    }

    // Headset and media keys are kept from the page.
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        // Codes 79 and 222 skip the switch and return true at the end, 85 to 91 match the outer
        // switch, and 126 to 130 match the inner one. Every other code returns false and stays
        // with the WebView.
        int code = keyEvent.getKeyCode();
        if (code != 79 && code != 222) {
            switch (code) {
                default:
                    switch (code) {
                        default:
                            return false;
                        case 126:
                        case 127:
                        case 128:
                        case 129:
                        case 130:
                            return true;
                    }
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                case 91:
                    return true;
            }
        }
        return true;
    }

    /**
     * Gmsg URLs for the expected host are dispatched and consumed. Http(s) navigations in the ad's
     * own view with shouldHandleUrls set fire the click and unload listeners, then follow the
     * default behaviour. Anything else opens in an overlay if the view draws, or is only logged if
     * it does not, and is consumed in both cases.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String prefix;
        String originalUrl;

        if (url.length() != 0) {
            prefix = "AdWebView shouldOverrideUrlLoading: ".concat(url);
        } else {
            prefix = new String("AdWebView shouldOverrideUrlLoading: ");
        }
        LogUtil.logVerbose(prefix);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("gmsg".equalsIgnoreCase(scheme)) {
            if ("mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
                handleGmsgUri(uri);
                return true;
            }
        }
        // The WebView is compared by identity with the ad's view; any other WebView skips this
        // branch.
        if (shouldHandleUrls && webView == adWebView.getView()) {
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                ClickListener clickListener = this.clickListener;

                if (clickListener != null) {
                    clickListener.onAdClicked();
                    ViewabilityTracker viewabilityTracker = this.viewabilityTracker;
                    if (viewabilityTracker != null) {
                        viewabilityTracker.recordUrl(url);
                    }
                    // Cleared after the first click, so later navigations do not report again.
                    this.clickListener = null;
                }
                ClickWebView unloadListener = this.unloadListener;
                if (unloadListener != null) {
                    unloadListener.click();
                    this.unloadListener = null;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }
        View webView2 = adWebView.getView();
        boolean willNotDraw = webView2.willNotDraw();
        String prefix2;
        // A view marked willNotDraw is not given overlays; its URLs are logged as unhandled.
        if (!willNotDraw) {
            try {
                TouchListenerHolder urlProcessor = adWebView.getTouchListener();
                // The touch processor may rewrite the URI, such as by appending a parameter; on
                // UrlProcessException the unprocessed uri is kept and a warning is logged.
                if (urlProcessor != null && urlProcessor.shouldProcess(uri)) {
                    Context context = adWebView.getContext();
                    AdWebView adWebView = this.adWebView;
                    Activity activity = adWebView.getActivity();
                    uri = urlProcessor.process(uri, context, (View) adWebView, activity);
                }
            } catch (UrlProcessException e) {
                originalUrl = String.valueOf(url);
                if (originalUrl.length() != 0) {
                    prefix2 = "Unable to append parameter to URL: ".concat(originalUrl);
                } else {
                    prefix2 = new String("Unable to append parameter to URL: ");
                }
                LogUtil.logWarning(prefix2);
            }

            OverlayController overlayController = this.overlayController;
            if (overlayController != null) {
                // While the controller is not ready, the raw url string is handed to it and the
                // navigation is consumed.
                boolean ready = overlayController.isReady();
                if (!ready) {
                    overlayController.openUrl(url);
                    return true;
                }
            }
            // Otherwise a VIEW intent for the processed URI goes through sendOverlayIntent with
            // hideLoadingPanel true.
            zzc overlayIntent = new zzc(
                "android.intent.action.VIEW", uri.toString(), null, null, null, null, null, null);
            sendOverlayIntent(overlayIntent, true);
            return true;
        }
        String url2 = String.valueOf(url);
        StringBuilder builder = new StringBuilder(31 + url2.length());
        builder.append("AdWebView unable to handle URL: ");
        builder.append(url2);
        String logMsg = builder.toString();
        LogUtil.logWarning(logMsg);
        return true;
    }

    /**
     * Only sets the error flag; it takes effect on the next flushPendingRequest call, which this
     * method does not trigger.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        hasReceivedError = true;
    }
}
