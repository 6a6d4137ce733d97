/*
 * A WebView that hosts a web ad and bridges it to native code. The constructor locks down
 * settings, installs a JavaScript bridge and adds itself to a process-wide count of live web
 * views. Native events reach the page through dispatchAfmaEvent, which wraps an event name and a
 * JSON payload into a call to window.AFMA_ReceiveMessage and runs it through executeJavascript;
 * when evaluateJavascript is unusable, that call falls back to a javascript: URL. Page messages
 * come back through the attached AdWebViewClient, whose gmsg handler lists this class edits under
 * the client's lock. Most load, draw, input and lifecycle overrides do nothing once the destroyed
 * flag is set, and destroy followed by destroyWebView decrements the live count once.
 */
package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every synchronized method locks this instance, which is the lock the GuardedBy annotations name.
 * The AdWebViewClient's lock is a separate object. Where both are held, this class takes this
 * instance first and the client or clientInfo lock inside it.
 */
@ParametersAreNonnullByDefault
@SuppressLint("ViewConstructor")
public final class AdWebViewImpl extends WebView implements DownloadListener, ViewTreeObserver.OnGlobalLayoutListener, AdWebView {

    public static final int DEFAULT_STATE = 0;

    /**
     * Set only by destroy() and never reset here. isDestroyed reads it, and the load, draw,
     * measure, touch and pause overrides return early once it is true.
     */
    @GuardedBy("this")
    public boolean destroyed;
    @GuardedBy("this")
    public boolean visible;
    @GuardedBy("this")
    public boolean listenersAttached;
    public int orientation;
    @GuardedBy("this")
    public OverlayController2 overlay;
    /**
     * Holds a close-button visibility that was requested while no overlay was set. isPendingReload
     * returns this value.
     */
    @GuardedBy("this")
    public boolean pendingCloseVisible;
    @GuardedBy("this")
    public AdTask adTask;
    @GuardedBy("this")
    public MediaListenerHolder mediaHolder;
    public int displayMode;
    /**
     * Content height in dp, used by onMeasure for type-2 ad sizes. A value of -1 makes onMeasure
     * fall back to the height from the measure spec.
     */
    @GuardedBy("this")
    public int contentHeight;
    @GuardedBy("this")
    public IObjectWrapper objectWrapper;
    public AdWebViewClient webViewClient;
    public int caseId;
    /**
     * Adjusted by updateVisibilityCount. isVisible is true only while the count is above zero, and
     * at zero or below the overlay controller is marked destroyed.
     */
    @GuardedBy("this")
    public int visibleCount;
    public Map<String, CachedStream> jsInterfaces;
    /**
     * True while the layer type set by enableLayerHardware is in force. That type is 1,
     * View.LAYER_TYPE_SOFTWARE. The flag lets the two layer methods skip calls to setLayerType
     * that would change nothing.
     */
    @GuardedBy("this")
    public boolean layerTypeHardware;
    @GuardedBy("this")
    public AdStateHolder adStateHolder;
    /**
     * Per-instance cache of whether evaluateJavascript works. It stays null until
     * executeJavascript resolves it, either from the process-wide value or from a probe.
     */
    @GuardedBy("this")
    public Boolean jsSupported;
    /**
     * Makes markReleased decrement the process-wide active web view count at most once per
     * instance.
     */
    @GuardedBy("this")
    public boolean released;
    @GuardedBy("this")
    public OverlayController2 pendingOverlay;
    @GuardedBy("this")
    public TouchSignalProvider touchDelegate;
    /**
     * This flag and the next make onMeasure report each of its two event codes only once per
     * instance, even though measurement runs many times.
     */
    public boolean notEnoughSpaceLogged = false;
    public boolean fullSizeLogged = false;
    @GuardedBy("this")
    public boolean enabledFlag = true;
    @GuardedBy("this")
    public final String adUnitId = "";
    /**
     * Last screen geometry sent by updateScreenInfo, in dp. The value -1 matches no real size, so
     * the first call that gets past the load check always dispatches an event.
     */
    public int lastHeight = -1;
    public int lastWidth = -1;
    public int lastMaxWidth = -1;
    public int lastMaxHeight = -1;
    public final AdContextWrapper adContext;
    @GuardedBy("this")
    public AdConfig2 adSize;
    @GuardedBy("this")
    public final String adUnitIdText;
    @GuardedBy("this")
    public boolean expanded;
    public final TouchListenerHolder touchListener;
    /**
     * Keeps copies of the latest ACTION_DOWN and ACTION_UP events seen by onTouchEvent, and
     * supplies getSignalsFuture. It may be null, and both users check for that.
     */
    public final TimeoutScheduler gestureRecorder;
    public final zzcgz versionInfo;
    public Lifecycle2 overlayMediator;
    public final DependencyBundle adCloseHandler;
    public final WindowManager windowManager;
    public final DisplayMetrics displayMetrics;
    /**
     * Copied once at construction and used by onMeasure for dp conversion. updateScreenInfo reads
     * displayMetrics.density directly instead.
     */
    public final float density;
    public final AdSettings adEventLogger;
    public AdConfig overlayInfoHolder;
    public CommonConfig adUiState;
    public final VisibilityHandler visibilityHandler;
    /**
     * Event log built in the constructor from a ListenerSource tagged with adUnitIdText. Named
     * ListenerEntry objects are stored in its byName map, for example under native:view_create.
     */
    public final ListenerMap adOverlayInfo;
    public final ListenerEntry createEvent;
    /**
     * Both this field and showEvent start null. notifyLoaded and notifyShown each create their
     * entry once and register it in adOverlayInfo.
     */
    public ListenerEntry loadStartEvent;
    public ListenerEntry showEvent;

    /**
     * The parameter named moveGestureDetector is stored as adCloseHandler, and getDependencies
     * returns it.
     */
    public AdWebViewImpl(
            AdContextWrapper context,
            AdConfig2 adSize,
            String adUnitIdText,
            boolean isExpanded,
            TouchListenerHolder touchListener,
            TimeoutScheduler gestureRecorder,
            zzcgz versionInfo,
            Lifecycle2 overlayMediator,
            DependencyBundle moveGestureDetector,
            AdSettings adEventLogger,
            AdConfig overlayInfo,
            CommonConfig adUiState) {
        super(context);
        this.adContext = context;
        this.adSize = adSize;
        this.adUnitIdText = adUnitIdText;
        this.expanded = isExpanded;
        this.touchListener = touchListener;
        this.gestureRecorder = gestureRecorder;
        this.versionInfo = versionInfo;
        this.overlayMediator = overlayMediator;
        this.adCloseHandler = moveGestureDetector;
        // density is copied from these metrics once, here. Later code that reads displayMetrics
        // directly sees whatever that object holds at the time.
        this.windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm1 = ActivityInsets.getDisplayMetrics(windowManager);
        this.displayMetrics = dm1;
        this.density = dm1.density;
        this.adEventLogger = adEventLogger;
        this.overlayInfoHolder = overlayInfo;
        this.adUiState = adUiState;
        // setContext later refreshes the activity this handler holds when the base context
        // changes.
        this.visibilityHandler = new VisibilityHandler(context.activity, this, this);

        // Color 0 is fully transparent, so the host layout shows through any area the page does
        // not paint.
        setBackgroundColor(0);
        WebSettings webSettings = getSettings();
        // File access is off, JavaScript is on, password saving is off, and pages may open new
        // windows. A NullPointerException from enabling JavaScript is only logged, so construction
        // still completes.
        webSettings.setAllowFileAccess(false);
        try {
            webSettings.setJavaScriptEnabled(true);
        } catch (NullPointerException e) {
            LogUtil.logErrorWithThrowable("Unable to enable Javascript.", e);
        }
        webSettings.setSavePassword(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, which exists from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(2);
        }
        // The user agent string comes from a process-wide cache, which is given the context and
        // versionInfo.afmaVersion.
        webSettings.setUserAgentString(
                AppComponents.instance.cache.getUserAgent(context, versionInfo.afmaVersion));
        AppComponents.instance.clientInfo.configure(getContext(), webSettings);
        // Downloads that the page starts are routed to onDownloadStart, which hands them to an
        // ACTION_VIEW intent.
        setDownloadListener(this);
        updateHardwareAcceleration();
        // The bridge is exposed as window.googleAdsJsInterface. The content-height script in
        // onMeasure calls its notify method, and if that throws it uses a hidden iframe instead.
        addJavascriptInterface(new JsBridge2<>(this, new JsCallbackTarget(this)), "googleAdsJsInterface");
        // Removes any JavaScript interfaces registered under the names accessibility and
        // accessibilityTraversal.
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
        // adOverlayInfo has not been assigned yet at this point, so this call stops at its null
        // check without queuing anything.
        enqueueCacheEntry();
        ListenerSource eventSource = new ListenerSource(true, this.adUnitIdText);
        this.adOverlayInfo = new ListenerMap(eventSource);
        // Waits for any current holder of the source lock.
        synchronized (eventSource.lock) {
        }
        // The gqi parameter is added only when the flag is on and adUiState has a non-null
        // queryId. getAdUnitIdFromConfig returns that same queryId.
        if (AppSettings2.settings.flags.get(Flags.GQI_ENABLED).booleanValue()) {
            CommonConfig config = this.adUiState;
            if (config != null) {
                String queryId = config.queryId;
                if (queryId != null) {
                    adOverlayInfo.source.addParam("gqi", queryId);
                }
            }
        }
        // createEvent always exists from construction on, while the load and show entries are
        // created later.
        this.createEvent = ListenerSource.create();
        adOverlayInfo.byName.put("native:view_create", createEvent);
        this.loadStartEvent = null;
        this.showEvent = null;
        // Pairs with markReleased. Each constructed instance adds one to activeWebViews, and
        // releasing it subtracts one.
        AppComponents.instance.clientInfo.registerWebView(context);
        AppComponents.instance.clientInfo.activeWebViews.incrementAndGet();
    }

    /**
     * Reaches WebView.destroy() through superDestroy, which skips this class's destroy override
     * and all of its bookkeeping. Being static, it lets code outside the instance end the platform
     * view.
     */
    public static void destroySuper(AdWebViewImpl webView) {
        webView.superDestroy();
    }

    /**
     * Injects a script that defines a getter-only window.MRAID_ENV. The getter returns a JSON
     * object with version (from the VERSION_KEY flag), sdk and sdkVersion. The HTML is then loaded
     * with str as its base URL. After its own destroyed check it calls super.loadDataWithBaseURL,
     * bypassing the override below.
     */
    @Override
    public final synchronized void loadMraidHtml(String str, String str2, String str3) {
        String MRAID_ENV_FRAGMENT;
        if (isDestroyed()) {
            LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        String valueOf = AppSettings2.settings.flags.get(Flags.VERSION_KEY);
        String str4 = "12.4.51-000";
        String str5 = "Google Mobile Ads";
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("version", valueOf);
            jSONObject.put("sdk", str5);
            jSONObject.put("sdkVersion", str4);
            String s = "<script>Object.defineProperty(window,'MRAID_ENV',{get:function(){return ";
            String s2 = "}});</script>";
            MRAID_ENV_FRAGMENT = s.concat(String.valueOf(jSONObject.toString())).concat(s2);
        } catch (JSONException e) {
            LogUtil.logWarningWithThrowable("Unable to build MRAID_ENV", e);
            MRAID_ENV_FRAGMENT = null;
        }
        str2 = HtmlInjector.inject(str2, new String[] {MRAID_ENV_FRAGMENT});
        super.loadDataWithBaseURL(str, str2, "text/html", "UTF-8", null);
    }

    @Override
    public final Context getAdContext() {
        return this.adContext.context;
    }

    /**
     * A close with type 0 records aebb2 before aeh2; every other type records only aeh2. The type
     * is also added as the close_type log parameter. The page receives onhide with closetype and
     * version; for example, type 1 sends closetype "1".
     */
    @Override
    public final void notifyClosed(int type) {
        if (type == 0) {
            ParcelReader.recordEvent(adOverlayInfo.source, createEvent, "aebb2");
        }
        ParcelReader.recordEvent(adOverlayInfo.source, createEvent, "aeh2");
        adOverlayInfo.source.addParam("close_type", String.valueOf(type));
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("closetype", String.valueOf(type));
        dataMap.put("version", versionInfo.afmaVersion);
        sendEventParams("onhide", dataMap);
    }

    /**
     * Only the first call records aes2 and registers native:view_show. Every call sends onshow
     * with the version to the page.
     */
    @Override
    public final void notifyShown() {
        if (showEvent == null) {
            ParcelReader.recordEvent(adOverlayInfo.source, createEvent, "aes2");
            ListenerEntry ev = ListenerSource.create();
            showEvent = ev;
            adOverlayInfo.byName.put("native:view_show", ev);
        }

        Map<String, String> dataMap = new HashMap<>(1);
        dataMap.put("version", versionInfo.afmaVersion);
        sendEventParams("onshow", dataMap);
    }

    /**
     * The calls can come in either order. If the view is not attached yet, onAttachedToWindow
     * starts the handler once it sees that enabled is true.
     */
    @Override
    public final void enableVisibility() {
        visibilityHandler.enabled = true;
        if (visibilityHandler.attached) {
            visibilityHandler.start();
        }
    }

    @Override
    public final void notifyClick() {
        if (webViewClient != null) {
            webViewClient.notifyClick();
        }
    }

    @Override
    public final synchronized CachedStream getJavascriptInterface(String name) {
        if (jsInterfaces == null) {
            return null;
        }
        return jsInterfaces.get(name);
    }

    /**
     * For example, notifyCacheAccess(true, 250) sends onCacheAccessComplete with success "1" and
     * duration "250".
     */
    @Override
    public final void notifyCacheAccess(boolean z, long j) {
        Map<String, String> dataMap = new HashMap<>(2);
        dataMap.put("success", z ? "1" : "0");
        dataMap.put("duration", Long.toString(j));
        sendEventParams("onCacheAccessComplete", dataMap);
    }

    /**
     * Computes screen geometry and notifies JavaScript if it changed.
     *
     * @return True if the width or height changed since the last call. False
     * otherwise.
     */
    public final boolean updateScreenInfo() {
        // Until the client reports a loaded page or its isDestroyedFlag, nothing is sent and the
        // cached sizes stay as they are. The first call after loading therefore still sees a
        // change.
        if (!webViewClient.isLoaded() && !webViewClient.isDestroyedFlag()) {
            return false;
        }
        // For example, with widthPixels 1080 and density 2.625, 1080 / 2.625 = 411.43, which
        // rounds to 411 dp.
        int widthDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
        int heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        int insetWidth = widthDp;
        int insetHeight = heightDp;
        Activity activity = adContext.activity;
        // Without an activity window, the maximum size defaults to the full screen size in dp.
        if (activity != null && activity.getWindow() != null) {
            int[] inset = ActivityInsets.getInsets(activity);
            insetWidth = Clock.pxToDp(displayMetrics, inset[0]);
            insetHeight = Clock.pxToDp(displayMetrics, inset[1]);
        }
        // Nothing is dispatched when all four values equal those from the last dispatch.
        if (this.lastWidth == widthDp && this.lastHeight == heightDp
                && this.lastMaxWidth == insetWidth && this.lastMaxHeight == insetHeight) {
            return false;
        }

        // The return value ignores changes to the insets alone. If only maxSizeWidth or
        // maxSizeHeight moved, the event is still sent but false is returned, so onGlobalLayout
        // does not treat it as a resize.
        boolean changed = this.lastWidth != widthDp || this.lastHeight != heightDp;
        this.lastWidth = widthDp;
        this.lastHeight = heightDp;
        this.lastMaxWidth = insetWidth;
        this.lastMaxHeight = insetHeight;
        float density = this.displayMetrics.density;
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        try {
            this.dispatchAfmaEvent(
                    "onScreenInfoChanged", new JSONObject()
                            .put("width", widthDp)
                            .put("height", heightDp)
                            .put("maxSizeWidth", insetWidth)
                            .put("maxSizeHeight", insetHeight).put("density", (double) density)
                            .put("rotation", rotation));
        } catch (JSONException e) {
            LogUtil.logErrorWithThrowable("Error occurred while obtaining screen information.", e);
        }
        return changed;
    }

    /**
     * Passes through this class's loadUrl, which repeats the destroyed check and catches
     * exceptions thrown by the platform call.
     */
    public final synchronized void loadUrlChecked(String str) {
        if (isDestroyed()) {
            LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        loadUrl(str);
    }

    /**
     * Runs script in the page by one of two routes, and the choice is made once per instance.
     * Callers on any thread go through the same synchronized checks.
     */
    public final void executeJavascript(String js) {
        final String str = js;
        Boolean cachedSupport;
        synchronized (this) {
            cachedSupport = jsSupported;
        }
        // The support check is resolved in this order: the instance cache, then the process-wide
        // value in clientInfo, then a probe that runs an empty function. An IllegalStateException
        // from the probe marks evaluateJavascript unusable, both here and, through setJsSupported,
        // for later instances.
        if (cachedSupport == null) {
            synchronized (this) {
                ErrorReporting clientInfo = AppComponents.instance.clientInfo;
                Boolean isJsSupported;
                synchronized (clientInfo.lock) {
                    isJsSupported = clientInfo.jsSupported;
                }
                jsSupported = isJsSupported;
                if (isJsSupported == null) {
                    try {
                        evaluateJavascript("(function(){})()", null);
                        setJsSupported(Boolean.TRUE);
                    } catch (IllegalStateException e) {
                        setJsSupported(Boolean.FALSE);
                    }
                }
            }
        }
        boolean supported;
        synchronized (this) {
            supported = jsSupported.booleanValue();
        }
        // The destroyed check and evaluateJavascript run under one lock, so the synchronized
        // destroy cannot run between them.
        if (supported) {
            synchronized (this) {
                if (isDestroyed()) {
                    LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
                    return;
                }
                evaluateJavascript(str, null);
            }
            return;
        }
        // Fallback route: the script becomes a javascript: URL, so foo() is loaded as
        // javascript:foo(). This path also ignores the call once the view is destroyed.
        loadUrlChecked("javascript:".concat(str));
    }

    /**
     * Writes the instance field under this lock and then the shared value under clientInfo.lock.
     * Other instances that resolve support later read the shared value instead of probing.
     */
    public final void setJsSupported(Boolean booleanValue) {
        synchronized (this) {
            jsSupported = booleanValue;
        }
        ErrorReporting clientInfo = AppComponents.instance.clientInfo;
        synchronized (clientInfo.lock) {
            clientInfo.jsSupported = booleanValue;
        }
    }

    /**
     * Always loads about:blank, whatever the argument. It calls super.loadUrl directly because
     * destroy() has already set destroyed by the time it runs, and this class's loadUrl would then
     * ignore the load. Throwables are reported with the tag AdWebViewImpl.loadUrlUnsafe and are
     * not rethrown.
     */
    public final synchronized void loadBlankUrl(String str) {
        try {
            super.loadUrl("about:blank");
        } catch (Throwable th) {
            ErrorReporting clientInfo = AppComponents.instance.clientInfo;
            ErrorReporter.create(clientInfo.context, clientInfo.versionInfo).report(th, "AdWebViewImpl.loadUrlUnsafe");
            LogUtil.logWarningWithThrowable("Could not call loadUrl in destroy(). ", th);
        }
    }

    /**
     * Overlays, meaning overlayInfoHolder.isOverlay is true, get layer type 1 through
     * enableLayerHardware. Expanded, full-screen and ordinary views all clear it through
     * disableLayerHardware. It runs at construction and on every setExpanded.
     */
    public final synchronized void updateHardwareAcceleration() {
        if (overlayInfoHolder != null && overlayInfoHolder.isOverlay) {
            LogUtil.logDebug("Disabling hardware acceleration on an overlay.");
            enableLayerHardware();
        } else if (expanded || adSize.isFullScreen()) {
            LogUtil.logDebug("Enabling hardware acceleration on an overlay.");
            disableLayerHardware();
        } else {
            LogUtil.logDebug("Enabling hardware acceleration on an AdView.");
            disableLayerHardware();
        }
    }

    /**
     * setLayerType is called only on a change of state. Type 1 is View.LAYER_TYPE_SOFTWARE, and
     * disableLayerHardware restores type 0, View.LAYER_TYPE_NONE.
     */
    public final synchronized void enableLayerHardware() {
        if (!layerTypeHardware) {
            setLayerType(1, null);
        }
        layerTypeHardware = true;
    }

    /**
     * Does nothing when no overlay controller is set.
     */
    @Override
    public final void markOverlayLayout() {
        OverlayController2 controller = getOverlay2();
        if (controller != null) {
            controller.overlayLayout.marked = true;
        }
    }

    /**
     * Requires an AdWebViewClient to be set through setWebViewClient first, because the field is
     * read without a null check.
     */
    @Override
    public final void setPassThrough(boolean z) {
        webViewClient.interceptEnabled = z;
    }

    /**
     * The map is created lazily. clearJsInterfaces closes every stream and resets the map to null,
     * and getJavascriptInterface returns null in that case.
     */
    @Override
    public final synchronized void putJavascriptInterface(String name, CachedStream stream) {
        if (jsInterfaces == null) {
            jsInterfaces = new HashMap<>();
        }
        jsInterfaces.put(name, stream);
    }

    /**
     * Only the first call creates and registers native:view_load; later calls do nothing.
     */
    @Override
    public final void notifyLoaded() {
        if (loadStartEvent == null) {
            ListenerEntry ev = ListenerSource.create();
            loadStartEvent = ev;
            adOverlayInfo.byName.put("native:view_load", ev);
        }
    }

    public final synchronized void disableLayerHardware() {
        if (layerTypeHardware) {
            setLayerType(0, null);
        }
        layerTypeHardware = false;
    }

    @Override
    public final void onOverlayDismissed() {
        if (this.webViewClient != null) {
            this.webViewClient.onOverlayDismissed();
        }
    }

    /**
     * The guard keeps activeWebViews balanced when both destroyWebView and finalize reach this
     * method.
     */
    public final synchronized void markReleased() {
        if (released) {
            return;
        }
        released = true;
        AppComponents.instance.clientInfo.activeWebViews.decrementAndGet();
    }

    /**
     * Called from destroy and finalize. Because it is synchronized, it cannot run while
     * putJavascriptInterface is adding an entry.
     */
    public final synchronized void clearJsInterfaces() {
        if (jsInterfaces != null) {
            for (CachedStream wrapper : jsInterfaces.values()) {
                wrapper.release();
            }
        }
        jsInterfaces = null;
    }

    /**
     * Offers this view's ListenerSource to the process-wide report queue, if there is one. destroy
     * calls it first, so the log is queued on every destroy call.
     */
    public final void enqueueCacheEntry() {
        if (adOverlayInfo == null) {
            return;
        }
        ListenerSource logData = adOverlayInfo.source;
        ReportQueue queue = AppComponents.instance.clientInfo.getQueue();
        if (queue != null) {
            queue.items.offer(logData);
        }
    }

    /**
     * For example, true sends onAdVisibilityChanged with isVisible "1", and false sends "0".
     */
    public final void notifyVisibilityChanged(boolean localVisible) {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("isVisible", localVisible ? "1" : "0");
        sendEventParams("onAdVisibilityChanged", dataMap);
    }

    @Override
    public final void disableUrlHandling(boolean z) {
        webViewClient.shouldHandleUrls = false;
    }

    /**
     * adTask must be an AdTaskRunner, because the cast throws otherwise. The runnable is posted to
     * the main handler, so the task runs on the main thread after this lock is released.
     */
    @Override
    public final synchronized void postAdTask() {
        if (adTask != null) {
            AdTask task = adTask;
            Runnable runnable = new AdTaskRunnable(((AdTaskRunner) task));
            ActivityInsets.mainHandler.post(runnable);
        }
    }

    @Override
    public final void setTransparentBackground() {
        setBackgroundColor(0);
    }

    @Override
    public final Activity getActivity() {
        return adContext.activity;
    }

    /**
     * Removes one listener, matched by equality, from the list registered for gmsgEvent. Nothing
     * happens when there is no client or no list. The edit holds client.lock, the same lock
     * removeGmsgListenerMatching uses.
     */
    @Override
    public final void removeGmsgListener(String gmsgEvent, ResultCallbackKey<? super AdWebView> gmsgListener) {
        AdWebViewClient client = this.webViewClient;
        if (client == null) {
            return;
        }
        synchronized (client.lock) {
            List gmsgListeners = client.gmsgHandlers.get(gmsgEvent);
            if (gmsgListeners != null) {
                gmsgListeners.remove(gmsgListener);
            }
        }
    }

    /**
     * -16777216 is 0xFF000000, opaque black. With z false, the web view's own background stays as
     * it was and only the overlay layout turns black.
     */
    @Override
    public final synchronized void setOverlayTransparent(boolean z) {
        if (z) {
            setBackgroundColor(0);
        }
        if (overlay != null) {
            if (z) {
                overlay.overlayLayout.setBackgroundColor(0);
            } else {
                overlay.overlayLayout.setBackgroundColor(-16777216);
            }
        }
    }

    /**
     * The cleanup above the destroyed check runs on every call. A repeated destroy therefore still
     * finishes any new overlay and clears the references and client state, while the steps below
     * it run only once.
     */
    @Override
    public final synchronized void destroy() {
        enqueueCacheEntry();
        visibilityHandler.enabled = false;
        visibilityHandler.stop();
        if (overlay != null) {
            overlay.finishOverlay();
            overlay.onDestroy();
            overlay = null;
        }
        objectWrapper = null;
        webViewClient.reset();
        adStateHolder = null;
        overlayMediator = null;
        setOnClickListener(null);
        setOnTouchListener(null);
        if (destroyed) {
            return;
        }
        // Unregistering and closing the stored streams happen before destroyed is set, while this
        // lock is held, so no other synchronized method can see a half-destroyed state.
        AppComponents.instance.dispatcher.unregister(this);
        clearJsInterfaces();
        destroyed = true;
        // When this flag is on, destroy only loads about:blank and returns without calling
        // destroyWebView. When it is off, destroyWebView runs immediately.
        if (AppSettings2.settings.flags.get(Flags.DELAYED_DESTROY).booleanValue()) {
            LogUtil.logVerbose("Initiating WebView self destruct sequence in 3...");
            LogUtil.logVerbose("Loading blank page in WebView, 2...");
            loadBlankUrl("about:blank");
            return;
        }
        LogUtil.logVerbose("Destroying the WebView immediately...");
        destroyWebView();
    }

    /**
     * If the map cannot be converted to JSON, the event is dropped with only a warning.
     */
    @Override
    public final void sendEventParams(String str, Map<String, ?> map) {
        JSONObject outputParamsJson;
        try {
            outputParamsJson = AppComponents.instance.cache.toJson(map);
        } catch (JSONException e) {
            LogUtil.logWarning("Could not convert parameters to JSON.");
            return;
        }
        dispatchAfmaEvent(str, outputParamsJson);
    }

    /**
     * When the view is destroyed, a non-null callback still receives null, so a caller waiting on
     * the result is not left hanging.
     */
    @Override
    @TargetApi(19)
    public final synchronized void evaluateJavascript(String str, ValueCallback<String> valueCallback) {
        if (isDestroyed()) {
            LogUtil.logWarningWithCaller("#004 The webview is destroyed. Ignoring action.", null);
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            return;
        }
        super.evaluateJavascript(str, valueCallback);
    }

    @Override
    public final void notifyHidden() {
        ParcelReader.recordEvent(adOverlayInfo.source, createEvent, "aeh2");
        Map<String, String> dataMap = new HashMap<>(1);
        dataMap.put("version", versionInfo.afmaVersion);
        sendEventParams("onhide", dataMap);
    }

    /**
     * Runs cleanup only for instances that the garbage collector finds without destroy() having
     * been called. markReleased keeps the active count balanced in that case too. super.finalize
     * runs even if the cleanup throws.
     */
    @Override
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (!this.destroyed) {
                    this.webViewClient.reset();
                    AppComponents.instance.dispatcher.unregister(this);
                    clearJsInterfaces();
                    markReleased();
                }
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Forwards to overlayMediator. destroy sets that field to null, so after destroy this method
     * does nothing; onStop behaves the same way.
     */
    @Override
    public final synchronized void onStart() {
        if (overlayMediator != null) {
            overlayMediator.onStart();
        }
    }

    /**
     * Builds an AdOverlayInfoParcel from the client's listeners. The click listener is omitted
     * when isNotInterstitial is true, and the overlay listener wrapper is omitted for expanded
     * views. The unload listener is omitted when the click listener is omitted or z5 is false; for
     * example, a non-interstitial with z5 true still loses its unload listener.
     */
    @Override
    public final void openOverlay(boolean z, int height, String landpageFrameWidth, String landpageFrameHeight, boolean z5) {
        AdWebViewClient client = this.webViewClient;
        boolean expandedState = client.adWebView.isExpanded();
        boolean omitListener = AdWebViewClient.isNotInterstitial(expandedState, client.adWebView);
        boolean omitTracking = omitListener || !z5;
        AdWebView webView = client.adWebView;
        client.openOverlay(new AdOverlayInfoParcel(omitListener ? null : client.clickListener,
                expandedState ? null : new OverlayListenerWrapper(client.adWebView, client.adOverlayCallback),
                client.appEventListener, client.adMetadataListener, client.adRequestListener, webView, z, height,
                landpageFrameWidth, landpageFrameHeight, webView.getVersionInfo(),
                omitTracking ? null : client.unloadListener));
    }

    /**
     * Without an overlay the request is dropped, not stored for later.
     */
    @Override
    public final synchronized void lockOrientation(int n) {
        if (overlay != null) {
            overlay.lockOrientation(n);
        }
    }

    /**
     * Without a client the listener is silently dropped.
     */
    @Override
    public final void addGmsgListener(String gmsgEvent, ResultCallbackKey<? super AdWebView> touchSignalReporter) {
        if (webViewClient == null) {
            return;
        }
        webViewClient.addGmsgHandler(gmsgEvent, touchSignalReporter);
    }

    /**
     * A null payload is sent as {}. For example, event onshow with {"version":"v"} runs
     * (window.AFMA_ReceiveMessage || function() {})('onshow',{"version":"v"}); and pages that lack
     * the receiver ignore it.
     */
    @Override
    public final void dispatchAfmaEvent(String str, JSONObject jSONObject) {
        String json = (jSONObject == null ? new JSONObject() : jSONObject).toString();
        String script = "(window.AFMA_ReceiveMessage || function() {})('" + str + "'," + json + ");";
        String str2 = "Dispatching AFMA event: ";
        LogUtil.logDebug(script.length() != 0 ? str2.concat(script) : new String(str2));
        executeJavascript(script);
    }

    /**
     * The flag is stored under the lock, but the page is notified after the lock is released.
     */
    @Override
    public final void updateVisibility(VisibilityEvent visibilityEvent) {
        boolean isVisible;
        synchronized (this) {
            isVisible = visibilityEvent.isVisible;
            visible = isVisible;
        }
        notifyVisibilityChanged(isVisible);
    }

    @Override
    public final int getViewHeight() {
        return getMeasuredHeight();
    }

    @Override
    public final void sendOverlayIntent(zzc overlayIntent, boolean z) {
        webViewClient.sendOverlayIntent(overlayIntent, z);
    }

    @Override
    public final synchronized void loadData(String data, String str2, String str3) {
        if (isDestroyed()) {
            LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        super.loadData(data, str2, str3);
    }

    /**
     * loadMraidHtml calls super.loadDataWithBaseURL directly, so it skips this guard after making
     * its own destroyed check.
     */
    @Override
    public final synchronized void loadDataWithBaseURL(String str, String data, String str3, String str4, String str5) {
        if (isDestroyed()) {
            LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        super.loadDataWithBaseURL(str, data, str3, str4, str5);
    }

    /**
     * Throwables from the platform call are reported with the tag AdWebViewImpl.loadUrl and
     * swallowed, so callers never see them.
     */
    @Override
    public final synchronized void loadUrl(String str) {
        if (isDestroyed()) {
            LogUtil.logWarning("#004 The webview is destroyed. Ignoring action.");
            return;
        }
        try {
            super.loadUrl(str);
        } catch (Throwable th) {
            ErrorReporting clientInfo = AppComponents.instance.clientInfo;
            ErrorReporter.create(clientInfo.context, clientInfo.versionInfo).report(th, "AdWebViewImpl.loadUrl");
            LogUtil.logWarningWithThrowable("Could not call loadUrl. ", th);
        }
    }

    /**
     * Uses the parcel constructor that takes the request, database and source objects instead of
     * the client's listeners, and adds the orientation value.
     */
    @Override
    public final void openOverlayFromParams(AdRequestInfo requestInfo, DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource, String str, String str2, int orientationDegrees) {
        AdWebViewClient client = this.webViewClient;
        AdWebView webView = client.adWebView;
        client.openOverlay(new AdOverlayInfoParcel(webView, webView.getVersionInfo(), requestInfo, databaseUtils,
                contextSource, executorSource, str, str2, orientationDegrees));
    }

    @Override
    public final int getViewWidth() {
        return getMeasuredWidth();
    }

    /**
     * The first holder wins. Later calls are logged as errors and ignored, and nothing here clears
     * the field.
     */
    @Override
    public final synchronized void setMediaListenerHolder(MediaListenerHolder controller) {
        if (mediaHolder != null) {
            LogUtil.logError("Attempt to create multiple AdWebViewVideoControllers.");
            return;
        }
        this.mediaHolder = controller;
    }

    /**
     * requestLayout makes onMeasure run again against the new size.
     */
    @Override
    public final synchronized void setAdSize(AdConfig2 newAdSize) {
        adSize = newAdSize;
        requestLayout();
    }

    /**
     * Removes every BoundHandler in the list whose wrapped listener equals ref.listener. Handlers
     * that are not BoundHandler instances are left in place.
     */
    @Override
    public final void removeGmsgListenerMatching(String gmsgEvent, ListenerRef<ResultCallbackKey<? super AdWebView>> ref) {
        AdWebViewClient client = this.webViewClient;
        if (client == null) {
            return;
        }
        synchronized (client.lock) {
            List gmsgListeners = client.gmsgHandlers.get(gmsgEvent);
            if (gmsgListeners == null) {
                return;
            }
            ArrayList toRemove = new ArrayList<>();
            // Matches are gathered first and removed after the loop, because removing elements
            // during a for-each over a standard list throws ConcurrentModificationException.
            for (ResultCallbackKey gmsgListener : (List<ResultCallbackKey>) gmsgListeners) {
                ResultCallbackKey target = ref.listener;
                if (gmsgListener instanceof BoundHandler && ((BoundHandler) gmsgListener).wrapped.equals(target)) {
                    toRemove.add(gmsgListener);
                }
            }
            gmsgListeners.removeAll(toRemove);
        }
    }

    /**
     * With an overlay present, the value is applied at once together with the client's loaded
     * state. Otherwise it is kept in pendingCloseVisible.
     */
    @Override
    public final synchronized void setCloseButtonVisible(boolean z) {
        if (overlay != null) {
            overlay.updateCloseButtonVisibility(webViewClient.isLoaded(), z);
            return;
        }
        pendingCloseVisible = z;
    }

    /**
     * Follows the same listener rules as openOverlay, but passes one string argument fewer to the
     * parcel.
     */
    @Override
    public final void openOverlayCompact(boolean z, int orientation_style, String str_orientation_style, boolean z5) {
        AdWebViewClient client = this.webViewClient;
        boolean expandedState = client.adWebView.isExpanded();
        boolean omitListener = AdWebViewClient.isNotInterstitial(expandedState, client.adWebView);
        boolean omitTracking = omitListener || !z5;
        AdWebView webView = client.adWebView;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(omitListener ? null : client.clickListener,
                expandedState ? null : new OverlayListenerWrapper(client.adWebView, client.adOverlayCallback),
                client.appEventListener, client.adMetadataListener, client.adRequestListener, webView, z, orientation_style,
                str_orientation_style, webView.getVersionInfo(), omitTracking ? null : client.unloadListener);
        client.openOverlay(parcel);
    }

    /**
     * Unlike the other two overlay methods, this one passes client.adOverlayCallback directly and
     * no app event or metadata listeners. The click and unload listeners follow the same
     * isNotInterstitial and z3 rules.
     */
    @Override
    public final void openOverlaySimple(boolean z, int i, boolean z3) {
        AdWebViewClient client = this.webViewClient;
        boolean omitListener = AdWebViewClient.isNotInterstitial(client.adWebView.isExpanded(), client.adWebView);
        boolean omitTracking = omitListener || !z3;
        AdWebView webView = client.adWebView;
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(omitListener ? null : client.clickListener,
                client.adOverlayCallback, client.adRequestListener, webView, z, i, webView.getVersionInfo(),
                omitTracking ? null : client.unloadListener);
        client.openOverlay(parcel);
    }

    @Override
    public final synchronized void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isVisible keeps its true starting value only on the path where the client reports
        // isDestroyedFlag. On the other path, the last value stored by updateVisibility is
        // reported instead.
        boolean isVisible = true;
        if (!isDestroyed()) {
            visibilityHandler.attached = true;
            if (visibilityHandler.enabled) {
                visibilityHandler.start();
            }
        }
        boolean wasVisible = visible;
        if (webViewClient != null && webViewClient.isDestroyedFlag()) {
            if (!listenersAttached) {
                // Waits for any current holder of the client lock.
                synchronized (this.webViewClient.lock) {
                }
                synchronized (this.webViewClient.lock) {
                }
                listenersAttached = true;
            }
            updateScreenInfo();
        } else {
            isVisible = wasVisible;
        }
        notifyVisibilityChanged(isVisible);
    }

    @Override
    public final void onDetachedFromWindow() {
        synchronized (this) {
            // Visibility tracking stops only for a live view, which mirrors the start in
            // onAttachedToWindow.
            if (!isDestroyed()) {
                visibilityHandler.attached = false;
                visibilityHandler.stop();
            }

            super.onDetachedFromWindow();
            if (listenersAttached && webViewClient != null && webViewClient.isDestroyedFlag()
                    && getViewTreeObserver() != null && getViewTreeObserver().isAlive()) {
                // Waits for any current holder of the client lock.
                synchronized (this.webViewClient.lock) {
                }
                synchronized (this.webViewClient.lock) {
                }
                listenersAttached = false;
            }
        }
        // Not visible is always reported, after this lock has been released.
        notifyVisibilityChanged(false);
    }

    /**
     * Opens the download URL with an ACTION_VIEW intent carrying its MIME type. When no activity
     * can handle it, the failure is only logged.
     */
    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(str), str4);
            ActivityInsets.launchIntent(getContext(), intent);
        } catch (ActivityNotFoundException e) {
            int length = String.valueOf(str).length();
            int length2 = String.valueOf(str4).length();
            // The capacity is 51 plus both lengths because the prefix is 48 characters and " / "
            // adds 3. String.valueOf counts a null as the 4 characters of "null".
            StringBuilder stringBuilder = new StringBuilder((length + 51) + length2);
            stringBuilder.append("Couldn't find an Activity to view url/mimetype: ");
            stringBuilder.append(str);
            stringBuilder.append(" / ");
            stringBuilder.append(str4);
            LogUtil.logDebug(stringBuilder.toString());
        }
    }

    /**
     * Each true adds one and each false subtracts one. While the count stays above zero nothing
     * else happens.
     */
    @Override
    public final synchronized void updateVisibilityCount(boolean increment) {
        this.visibleCount += increment ? 1 : -1;
        if (visibleCount > 0) {
            return;
        }
        if (overlay != null) {
            OverlayController2 controller = overlay;
            synchronized (controller.lock) {
                controller.destroyed = true;
                // The pending runnable is removed and then posted again, so it runs once, at the
                // end of the main queue.
                Runnable runnable = controller.pendingRunnable;
                if (runnable != null) {
                    Handler handler = ActivityInsets.mainHandler;
                    handler.removeCallbacks(runnable);
                    handler.post(controller.pendingRunnable);
                }
            }
        }
    }

    /**
     * On API 21, hardware-accelerated drawing is skipped while the view is detached from its
     * window. Destroyed views never draw.
     */
    @Override
    @TargetApi(21)
    public final void onDraw(Canvas canvas) {
        if (isDestroyed()) {
            return;
        }
        if (Build.VERSION.SDK_INT == 21 && canvas.isHardwareAccelerated() && !isAttachedToWindow()) {
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Axis 9 is AXIS_VSCROLL, axis 10 is AXIS_HSCROLL, and action 8 is ACTION_SCROLL. A scroll
     * toward an edge the view cannot move past returns false so that a parent can take it; for
     * example, scrolling up when canScrollVertically(-1) is false.
     */
    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        float xAxis = event.getAxisValue(9);
        float yAxis = event.getAxisValue(10);
        if (event.getActionMasked() == 8 && ((xAxis > 0.0f && !canScrollVertically(-1))
                || ((xAxis < 0.0f && !canScrollVertically(1)) || ((yAxis > 0.0f && !canScrollHorizontally(-1))
                || (yAxis < 0.0f && !canScrollHorizontally(1)))))) {
            return false;
        }
        return super.onGenericMotionEvent(event);
    }

    /**
     * Only a real change of width or height, with delayOrientationChange set on the overlay,
     * clears the flag and calls notifyShown on the controller's web view.
     */
    @Override
    public final void onGlobalLayout() {
        boolean updated = this.updateScreenInfo();
        OverlayController2 controller = getOverlay2();
        if (controller != null && updated && controller.delayOrientationChange) {
            controller.delayOrientationChange = false;
            controller.webView.notifyShown();
        }
    }

    /**
     * Picks a size from the ad size type. A destroyed view measures 0x0, some cases defer to the
     * platform, and the rest compute a size from an aspect ratio, a content height, the screen, or
     * the fixed ad size.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final synchronized void onMeasure(int i, int i2) {
        if (isDestroyed()) {
            setMeasuredDimension(0, 0);
            return;
        }
        // In edit mode, for an expanded view, or for type 0, the platform measurement is used;
        // type 5 below is handled the same way.
        if (isInEditMode() || this.expanded || this.adSize.type == 0) {
            super.onMeasure(i, i2);
            return;
        }
        if (this.adSize.type == 5) {
            super.onMeasure(i, i2);
            return;
        }
        // For type 4, unless the FLUID_MEASURE flag is on, the view is sized from the media
        // holder's aspect ratio, taken as width over height. With no holder or a zero ratio it
        // falls back to the platform measurement.
        if (this.adSize.type == 4) {
            if (AppSettings2.settings.flags.get(Flags.FLUID_MEASURE).booleanValue()) {
                super.onMeasure(i, i2);
                return;
            }
            MediaListenerHolder controller = getMediaListenerHolder();
            float aspectRatio = controller != null ? controller.getAspectRatio() : 0.0f;
            if (aspectRatio == 0.0f) {
                super.onMeasure(i, i2);
                return;
            }
            // For example, with width 400, height 150 and ratio 2, aWidth is 300 and aHeight is
            // 200, so the result is min(300, 400) x min(200, 150) = 300x150.
            int width = MeasureSpec.getSize(i);
            int height = MeasureSpec.getSize(i2);
            int aWidth = (int) (height * aspectRatio);
            int aHeight = (int) (width / aspectRatio);
            int maxWidth = 0;
            // For example, with height 0, width 320 and ratio 1.6, aHeight is 200, aWidth becomes
            // 320 and the result is 320x200.
            if (height == 0 && aHeight != 0) {
                aWidth = (int) (aHeight * aspectRatio);
                maxWidth = width;
                height = aHeight;
                setMeasuredDimension(Math.min(aWidth, maxWidth), Math.min(aHeight, height));
                return;
            }
            // For example, with width 0, height 100 and ratio 2, aWidth is 200 and aHeight becomes
            // 100, giving 200x100. If aWidth is also 0, maxWidth stays 0 and the width measures 0.
            if (width == 0) {
                if (aWidth != 0) {
                    aHeight = (int) (aWidth / aspectRatio);
                    maxWidth = aWidth;
                }
            } else {
                maxWidth = width;
            }
            setMeasuredDimension(Math.min(aWidth, maxWidth), Math.min(aHeight, height));
            return;
        }
        // For type 2, unless the CONTENT_HEIGHT_MEASURE flag is on, each measure pass registers a
        // ContentHeightHandler for /contentHeight and runs a script that reports the page height
        // through a gmsg URL.
        if (this.adSize.type == 2) {
            if (AppSettings2.settings.flags.get(Flags.CONTENT_HEIGHT_MEASURE).booleanValue()) {
                super.onMeasure(i, i2);
                return;
            }
            ContentHeightHandler handler = new ContentHeightHandler(this);
            if (this.webViewClient != null) {
                this.webViewClient.addGmsgHandler("/contentHeight", handler);
            }
            executeJavascript("(function() {  var height = -1;  if (document.body) {    height = document.body.offsetHeight;  } else if (document.documentElement) {    height = document.documentElement.offsetHeight;  }  var url = 'gmsg://mobileads.google.com/contentHeight?';  url += 'height=' + height;  try {    window.googleAdsJsInterface.notify(url);  } catch (e) {    var frame = document.getElementById('afma-notify-fluid');    if (!frame) {      frame = document.createElement('IFRAME');      frame.id = 'afma-notify-fluid';      frame.style.display = 'none';      var body = document.body || document.documentElement;      body.appendChild(frame);    }    frame.src = url;  }})();");
            float f = this.displayMetrics.density;
            int width = MeasureSpec.getSize(i);
            int height = this.contentHeight;
            // The width comes from the spec and the height is contentHeight converted to pixels;
            // for example, 50 dp at density 2 is 100 px. A contentHeight of -1 uses the height
            // from the spec instead.
            setMeasuredDimension(width, height != -1 ? (int) (height * f) : MeasureSpec.getSize(i2));
            return;
        }
        if (this.adSize.isFullScreen()) {
            setMeasuredDimension(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            return;
        }
        int widthMode = MeasureSpec.getMode(i);
        int widthSize = MeasureSpec.getSize(i);
        int heightMode = MeasureSpec.getMode(i2);
        int heightSize = MeasureSpec.getSize(i2);
        // An UNSPECIFIED spec leaves the bound at Integer.MAX_VALUE, so the ad size can never
        // exceed it on that axis.
        int maxSizeWidth = Integer.MAX_VALUE;
        int maxSizeHeight = Integer.MAX_VALUE;
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            maxSizeWidth = widthSize;
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.EXACTLY) {
            maxSizeHeight = heightSize;
        }
        boolean notEnough = this.adSize.width > maxSizeWidth
                || this.adSize.height > maxSizeHeight;
        // When this flag is on, a shortage counts only if the comparison repeated in dp units also
        // fails.
        if (AppSettings2.settings.flags.get(Flags.SCALE_FIT).booleanValue()) {
            boolean fitsInDp = !(this.adSize.width / this.density > ((float) maxSizeWidth) / this.density)
                    && !(this.adSize.height / this.density > ((float) maxSizeHeight) / this.density);
            if (notEnough) {
                notEnough = !fitsInDp;
            }
        }

        if (notEnough) {
            // For example, a 640x100 px ad at density 2 in a 600 px wide slot logs "Needs 320x50
            // dp, but only has 300x… dp".
            String warning = "Not enough space to show ad. Needs "
                    + ((int) ((float) this.adSize.width / this.density)) + "x"
                    + ((int) ((float) this.adSize.height / this.density)) + " dp, but only has "
                    + ((int) ((float) widthSize / this.density)) + "x"
                    + ((int) ((float) heightSize / this.density)) + " dp.";
            LogUtil.logWarning(warning);
            // INVISIBLE rather than GONE keeps the view in the hierarchy, and a view that is
            // already GONE stays GONE.
            if (getVisibility() != View.GONE) {
                setVisibility(View.INVISIBLE);
            }
            setMeasuredDimension(0, 0);
            if (!notEnoughSpaceLogged) {
                adEventLogger.report(10001);
                this.notEnoughSpaceLogged = true;
            }
            return;
        }
        if (getVisibility() != View.GONE) {
            setVisibility(View.VISIBLE);
        }

        if (!this.fullSizeLogged) {
            adEventLogger.report(10002);
            this.fullSizeLogged = true;
        }
        // The ad size width and height are used directly as the measured pixel size.
        setMeasuredDimension(this.adSize.width, this.adSize.height);
    }

    /**
     * Skipped once destroyed; exceptions from the platform pause are logged and swallowed.
     * onResume and stopLoading follow the same pattern.
     */
    @Override
    public final void onPause() {
        if (this.isDestroyed()) {
            return;
        }

        try {
            super.onPause();
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Could not pause webview.", e);
        }
    }

    @Override
    public final void onResume() {
        if (this.isDestroyed()) {
            return;
        }

        try {
            super.onResume();
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Could not resume webview.", e);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean delegated = false;
        // While the client reports isDestroyedFlag and its hasLoadedFlag is false, touches go only
        // to the touch delegate and are not recorded.
        if (webViewClient.isDestroyedFlag()) {
            AdWebViewClient client = this.webViewClient;
            boolean touchHandled;
            synchronized (client.lock) {
                touchHandled = client.hasLoadedFlag;
            }
            if (!touchHandled) {
                synchronized (this) {
                    if (touchDelegate != null) {
                        touchDelegate.onTouchEvent(event);
                    }
                }
                delegated = true;
            }
        }
        if (!delegated) {
            if (touchListener != null) {
                touchListener.touchRecorder.record(event);
            }

            if (gestureRecorder != null) {
                TimeoutScheduler recorder = gestureRecorder;
                // Action 1 is ACTION_UP and action 0 is ACTION_DOWN, and only events newer than
                // the stored one replace it. MotionEvent.obtain makes a copy because the platform
                // recycles the event it passes in. The stored events must be non-null before the
                // first touch.
                if (event.getAction() == 1 && event.getEventTime() > recorder.upEvent.getEventTime()) {
                    recorder.upEvent = MotionEvent.obtain(event);
                } else if (event.getAction() == 0 && event.getEventTime() > recorder.downEvent.getEventTime()) {
                    recorder.downEvent = MotionEvent.obtain(event);
                }
            }
        }

        // A destroyed view reports the touch as not handled, even though recording above has
        // already happened.
        if (this.isDestroyed()) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final ListenableFuture<String> getSignalsFuture() {
        // Without a gesture recorder, the future is already completed with null.
        if (gestureRecorder == null) {
            return TaskUtils.immediateFuture(null);
        }
        return gestureRecorder.fetchWithTimeout();
    }

    /**
     * Releases the active count and posts an OwnerRunnable to the main handler. The post means the
     * remaining work runs on the main thread after this lock is released.
     */
    @Override
    public final synchronized void destroyWebView() {
        LogUtil.logVerbose("Destroying WebView!");

        markReleased();
        ActivityInsets.mainHandler.post(new OwnerRunnable(this));
    }

    /**
     * Any client is passed to the platform, but only an AdWebViewClient is stored in
     * webViewClient. Setting some other client leaves the previous AdWebViewClient in that field.
     */
    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        super.setWebViewClient(webViewClient);
        if (webViewClient instanceof AdWebViewClient) {
            this.webViewClient = (AdWebViewClient) webViewClient;
        }
    }

    @Override
    public final void stopLoading() {
        if (isDestroyed()) {
            return;
        }
        try {
            super.stopLoading();
        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("Could not stop loading webview.", e);
        }
    }

    /**
     * Keeps the visibility handler's activity in step with the new base context.
     */
    @Override
    public final void setContext(Context context) {
        adContext.setBaseContext(context);
        visibilityHandler.activity = adContext.activity;
    }

    /**
     * The layer type is recomputed on every call. onStateChanged is sent only when the value
     * changes, and not at all when the EXPANDED_REFRESH flag is on for a full-screen ad. For
     * example, false to true sends {"state":"expanded"} and true to false sends
     * {"state":"default"}.
     */
    @Override
    public final synchronized void setExpanded(boolean expanded) {
        boolean z = this.expanded;
        this.expanded = expanded;
        updateHardwareAcceleration();
        String str = "default";
        String str2 = "state";
        if (expanded != z && !(AppSettings2.settings.flags.get(Flags.EXPANDED_REFRESH).booleanValue() && adSize.isFullScreen())) {
            if (expanded) {
                str = "expanded";
            }
            try {
                dispatchAfmaEvent("onStateChanged", new JSONObject().put(str2, str));
            } catch (JSONException e) {
                LogUtil.logErrorWithThrowable("Error occurred while dispatching state change.", e);
            }
        }
    }

    /**
     * Destroys the view before posting the ConfigUpdater2 and reporting the event, then returns
     * true.
     */
    @Override
    public final boolean onRenderProcessGone(boolean z, int i) {
        destroy();
        adEventLogger.post(new ConfigUpdater2(z, i));
        adEventLogger.report(10003);
        return true;
    }

    @Override
    public final synchronized void onStop() {
        if (overlayMediator != null) {
            overlayMediator.onStop();
        }
    }

    /**
     * The builder is sized for str, the three characters "(" and ");", and str2. For example, "cb"
     * with {"a":1} runs cb({"a":1});.
     */
    @Override
    public final void runJsCallback(String str, String str2) {
        int length = String.valueOf(str2).length();
        executeJavascript(LogStrings.appendAll4(new StringBuilder(str.length() + 3 + length), str, "(", str2, ");"));
    }

    /**
     * Sends the JSON text of the object as the single argument to the named function.
     */
    @Override
    public final void sendEventJson(String str, JSONObject jSONObject) {
        runJsCallback(str, jSONObject.toString());
    }

    @Override
    public final synchronized OverlayController2 getPendingOverlay() {
        return pendingOverlay;
    }

    @Override
    public final CommonConfig getCommonConfig() {
        return adUiState;
    }

    @Override
    public final int getDisplayMode() {
        return displayMode;
    }

    @Override
    public final synchronized boolean isExpanded() {
        return expanded;
    }

    @Override
    public final synchronized int getOrientation() {
        return orientation;
    }

    @Override
    public final synchronized IObjectWrapper getObjectWrapper() {
        return objectWrapper;
    }

    @Override
    public final synchronized String getAdUnitIdText() {
        return adUnitIdText;
    }

    /**
     * Always false here.
     */
    @Override
    public final boolean shouldSkipOverlay() {
        return false;
    }

    @Override
    public final synchronized TouchSignalProvider getTouchDelegate2() {
        return touchDelegate;
    }

    @Override
    public final ListenerEntry getCreateEvent() {
        return createEvent;
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return webViewClient;
    }

    @Override
    public final synchronized void setPendingOverlay(OverlayController2 pending) {
        pendingOverlay = pending;
    }

    @Override
    public final WebView getWebView() {
        return this;
    }

    @Override
    public final void resetAdState() {
        throw null;
    }

    @Override
    public final void setDisplayMode(int i) {
        displayMode = i;
    }

    @Override
    public final void setLoadProgress(int i) {
    }

    @Override
    public final synchronized MediaListenerHolder getMediaListenerHolder() {
        return mediaHolder;
    }

    /**
     * Returns the close-button visibility that setCloseButtonVisible stored while no overlay was
     * set.
     */
    @Override
    public final synchronized boolean isPendingReload() {
        return pendingCloseVisible;
    }

    @Override
    public final synchronized AdStateHolder getAdStateHolder() {
        return adStateHolder;
    }

    @Override
    public final AdConfig getOverlayInfoHolder() {
        return overlayInfoHolder;
    }

    @Override
    public final synchronized boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public final synchronized AdConfig2 getAdSize() {
        return adSize;
    }

    /**
     * Returns the same queryId that the constructor may add to the event log as gqi. It is null
     * when no adUiState is set.
     */
    @Override
    public final synchronized String getAdUnitIdFromConfig() {
        CommonConfig config = adUiState;
        if (config != null) {
            return config.queryId;
        }
        return null;
    }

    @Override
    public final int getCaseId() {
        return caseId;
    }

    @Override
    public final void setUnsupported(String str) {
        throw null;
    }

    @Override
    public final AdSource getAdSource() {
        return null;
    }

    @Override
    public final synchronized void setOverlay(OverlayController2 controller) {
        overlay = controller;
    }

    @Override
    public final zzcgz getVersionInfo() {
        return versionInfo;
    }

    @Override
    public final synchronized OverlayController2 getOverlay2() {
        return overlay;
    }

    @Override
    public final void setConfigs(AdConfig overlayInfo, CommonConfig adUiState) {
        this.overlayInfoHolder = overlayInfo;
        this.adUiState = adUiState;
    }

    @Override
    public final synchronized void setAdTask(AdTask adTask) {
        this.adTask = adTask;
    }

    @Override
    public final synchronized void setAdStateHolder(AdStateHolder handler) {
        this.adStateHolder = handler;
    }

    @Override
    public final synchronized void setTouchDelegate(TouchSignalProvider provider) {
        this.touchDelegate = provider;
    }

    @Override
    public final TouchListenerHolder getTouchListener() {
        return touchListener;
    }

    @Override
    public final ListenerMap getAdOverlayInfo() {
        return adOverlayInfo;
    }

    @Override
    public final void resetState() {
        throw null;
    }

    /**
     * adUnitId is final and set to the empty string, so this always returns "". Compare
     * getAdUnitIdText, which returns the constructor argument.
     */
    @Override
    public final synchronized String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized void setObjectWrapper(IObjectWrapper wrappedObject) {
        this.objectWrapper = wrappedObject;
    }

    @Override
    public final void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final synchronized void setOrientation(int i) {
        this.orientation = i;
    }

    @Override
    public final DependencyBundle getDependencies() {
        return adCloseHandler;
    }

    @Override
    public final AdWebViewListener getListener() {
        return webViewClient;
    }

    /**
     * True only while updateVisibilityCount has seen more increments than decrements.
     */
    @Override
    public final synchronized boolean isVisible() {
        return visibleCount > 0;
    }

    @Override
    public final synchronized void setEnabledFlag(boolean z) {
        this.enabledFlag = z;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final synchronized boolean isEnabledFlag() {
        return enabledFlag;
    }

    /**
     * super.destroy() here is WebView.destroy(), so this skips all of the bookkeeping in the
     * override above.
     */
    private void superDestroy() {
        super.destroy();
    }
}
