/*
 * Runs a full-screen ad overlay inside an Activity, forwarding the activity lifecycle to an
 * AdOverlayInfoParcel read from the launching intent. onCreate reads the parcel, decides
 * forceFullscreen and, by overlay type, calls setupContent. setupContent either reuses the
 * parcel's web view or creates and loads a new one, places it in overlayLayout and, for types
 * other than 5, adds a close button. Close paths set resultCode and finish the activity. Once the
 * activity is finishing, onPause, onStop or onDestroy reach tryDestroyWebView, which runs once and
 * detaches the web view either at once or after a flag-controlled delay.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class OverlayController2 extends BaseActivityDelegate implements OverlayLifecycleListener {

    /**
     * Fully transparent colour, used as the layout background when forceFullscreen is set.
     */
    public static final int TRANSPARENT_COLOR = Color.argb(0, 0, 0, 0);

    public final Activity activity;
    /**
     * Null until onCreate runs, and stays null when fromIntent returns null, so most handlers
     * check it first.
     */
    public AdOverlayInfoParcel overlayInfo;

    public AdWebView webView;
    /**
     * Non-null only for type 2 overlays, until detachWebView puts the web view back into the
     * holder's parent and clears this field.
     */
    public InlineAdHolder inlineAdHolder;
    public OverlayLayout overlayLayout;
    /**
     * Window features must be requested before content is set, so setupContent skips
     * requestWindowFeature once this is true.
     */
    public boolean contentSet;

    public CloseButton closeButton;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FrameLayout customViewContainer;

    /**
     * removeCustomView re-applies the overlay orientation only while this is true, and always
     * clears it.
     */
    public boolean resumed = false;
    /**
     * Saved in onSaveInstanceState and restored in onCreate under the same bundle key; a fresh
     * launch gives false.
     */
    public boolean hasResumed = false;

    /**
     * Set in onCreate from interstitialParams.transparent, or, without interstitialParams, true
     * only for type 5. When set, the layout background becomes transparent and updateSystemUi may
     * drop fullscreen.
     */
    public boolean forceFullscreen = false;
    /**
     * When true, setupContent skips notifyShown for a reused web view.
     */
    public boolean delayOrientationChange = false;
    /**
     * Result reported to the web view and notifier on close; 1 is the default/back, 2 user close,
     * 3 finishOverlay, 4 failure or a large versionInfo.sdkVersion. The web view gets resultCode - 1, so 1 maps
     * to 0.
     */
    public int resultCode = 1;
    /**
     * Delayed call to detachWebView that tryDestroyWebView posts to the main handler.
     */
    public Runnable pendingRunnable;

    /**
     * Guards the destroyed and visibility check in tryDestroyWebView.
     */
    public final Object lock = new Object();
    public boolean destroyed;
    /**
     * Makes the body of tryDestroyWebView run at most once.
     */
    public boolean finishing = false;
    /**
     * Makes detachWebView run at most once, whether it is called directly or through the delayed
     * runnable. It also suppresses the early onHidden in tryDestroyWebView.
     */
    public boolean closeHandled = false;
    /**
     * Read from the intent extra of the same name, defaulting to true. When it is false, a fresh
     * onCreate skips the init-callback cancel and onOpened.
     */
    public boolean shouldCallOnOverlayOpened = true;

    public OverlayController2(Activity activity) {
        this.activity = activity;
    }
    /**
     * Puts overlayLayout back as content, then empties and drops any custom view container. It
     * then notifies the custom view callback once and clears it, so a second call does nothing for
     * either.
     */
    public final void removeCustomView() {
        if (overlayInfo != null && resumed) {
            lockOrientation(overlayInfo.orientation);
        }
        if (customViewContainer != null) {
            activity.setContentView(overlayLayout);
            contentSet = true;
            customViewContainer.removeAllViews();
            customViewContainer = null;
        }
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        resumed = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", hasResumed);
    }

    @Override
    public final void onPause() {
        // With PAUSE_WEBVIEW_IN_ON_PAUSE on, the web view is paused here rather than in onStop. It
        // is left running when the activity is finishing and an inline holder exists, which is the
        // case where detachWebView returns it to its inline parent.
        if (AppSettings2.settings.flags.get(Flags.PAUSE_WEBVIEW_IN_ON_PAUSE).booleanValue() && this.webView != null && (!activity.isFinishing() || this.inlineAdHolder == null)) {
            webView.onPause();
        }

        // Does nothing unless the activity is finishing.
        tryDestroyWebView();
    }

    @Override
    public final void onStop() {
        removeCustomView();
        if (overlayInfo != null) {
            NotifierContract3 notifierContract = overlayInfo.overlayListener;
            if (notifierContract != null) {
                notifierContract.onPaused();
            }
        }

        // Mirrors onPause: with the flag off, the web view is paused here instead, under the same
        // finishing and inline-holder condition.
        if (!AppSettings2.settings.flags.get(Flags.PAUSE_WEBVIEW_IN_ON_PAUSE).booleanValue() && this.webView != null && (!activity.isFinishing() || this.inlineAdHolder == null)) {
            this.webView.onPause();
        }

        tryDestroyWebView();
    }

    /**
     * Removes the web view from the overlay. An inline web view gets back its holder's context, is
     * collapsed and is re-added to its original parent at the saved index and params; any other
     * web view is switched to the application context. The listener then gets onClosed with
     * resultCode, and the parcel's web view object is rebound to its own view.
     */
    public final void detachWebView() {
        if (closeHandled) return;
        closeHandled = true;
        if (this.webView != null) {
            overlayLayout.removeView(this.webView.getView());
            if (this.inlineAdHolder != null) {
                this.webView.setContext(this.inlineAdHolder.context);
                this.webView.setExpanded(false);
                this.inlineAdHolder.parent.addView(this.webView.getView(), this.inlineAdHolder.index, this.inlineAdHolder.params);
                this.inlineAdHolder = null;
            } else if (this.activity.getApplicationContext() != null) {
                this.webView.setContext(this.activity.getApplicationContext());
            }
            this.webView = null;
        }

        if (overlayInfo != null) {
            NotifierContract3 notifierContract = overlayInfo.overlayListener;
            if (notifierContract != null) {
                notifierContract.onClosed(resultCode);
            }
        }

        if (overlayInfo != null && overlayInfo.webView != null) {
            IObjectWrapper overlayObject = overlayInfo.webView.getObjectWrapper();
            View view = overlayInfo.webView.getView();
            if (overlayObject != null && view != null) {
                AppComponents.instance.serviceBinder.bindView(overlayObject, view);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            try {
                // A NullPointerException from this removal is swallowed so that tryDestroyWebView
                // still runs.
                overlayLayout.removeView(this.webView.getView());
            } catch (NullPointerException e) {
            }
        }
        tryDestroyWebView();
    }

    @Override
    public final boolean onBackPressed() {
        // Resets the close code to the default before deciding.
        resultCode = 1;
        if (this.webView == null) return true;
        // Returns true when there is no web view, and false after an in-page back navigation.
        // Otherwise it returns isEnabledFlag, and when that is false the page also receives
        // onbackblocked.
        if (AppSettings2.settings.flags.get(Flags.WEBVIEW_BACK_NAVIGATION_ENABLED).booleanValue() && webView.canGoBack()) {
            this.webView.goBack();
            return false;
        }

        boolean canGoBack = this.webView.isEnabledFlag();
        if (!canGoBack) {
            this.webView.sendEventParams("onbackblocked", Collections.emptyMap());
        }
        return canGoBack;
    }

    @Override
    public final void onConfigurationChanged(IObjectWrapper configurationObject) {
        // The wrapped object must be a Configuration, or the cast fails.
        updateSystemUi((Configuration) ContextWrapperEvent.unwrap(configurationObject));
    }

    /**
     * Picks fullscreen, immersive or plain window chrome. Fullscreen is dropped when
     * forceFullscreen applies without the interstitialParams.keepFullScreen override, or when the executor reports a
     * config change.
     */
    public final void updateSystemUi(Configuration configuration) {
        boolean isFullscreen = true;
        boolean isImmersive = false;
        boolean fullscreenOverride = overlayInfo != null && overlayInfo.interstitialParams != null && overlayInfo.interstitialParams.keepFullScreen;
        boolean isConfigChanged = AppComponents.instance.ioExecutor.isConfigChanged(activity, configuration);
        // Example: a transparent interstitial without keepFullScreen gives forceFullscreen true
        // and fullscreenOverride false, so isFullscreen becomes false and the non-fullscreen
        // settings below apply.
        if ((forceFullscreen && !fullscreenOverride) || isConfigChanged) {
            isFullscreen = false;
        } else if (overlayInfo != null && overlayInfo.interstitialParams != null && overlayInfo.interstitialParams.immersive) {
            isImmersive = true;
        }
        Window window = activity.getWindow();
        // With IMMERSIVE_UI_FLAGS_ENABLED, one visibility value alone selects among the three
        // cases, and the window flags are left unchanged.
        if (AppSettings2.settings.flags.get(Flags.IMMERSIVE_UI_FLAGS_ENABLED).booleanValue()) {
            window.getDecorView().setSystemUiVisibility(isFullscreen ? isImmersive ? 5894 : 5380 : 256);
            return;
        }
        // Otherwise the two window flags are swapped: fullscreen adds the first and clears the
        // second, and the non-fullscreen path does the reverse. Immersive adds a visibility value
        // on top.
        if (isFullscreen) {
            window.addFlags(1024);
            window.clearFlags(2048);
            if (isImmersive) {
                window.getDecorView().setSystemUiVisibility(4098);
                return;
            }
            return;
        }
        window.addFlags(2048);
        window.clearFlags(1024);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before any content is set, since setupContent sets the content later.
        activity.requestWindowFeature(1);
        boolean resumedBefore = false;
        if (savedInstanceState != null && savedInstanceState.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            resumedBefore = true;
        }
        hasResumed = resumedBefore;
        try {
            // A null parcel or an unknown type raises SignalException. The handler below catches
            // it, sets resultCode 4 and finishes the activity.
            overlayInfo = AdOverlayInfoParcel.fromIntent(activity.getIntent());
            if (overlayInfo == null) {
                throw new SignalException("Could not get info for ad overlay.");
            }
            // Starting at 4 means that, unless a later path changes the code, the web view is told
            // 3 on close.
            if (overlayInfo.versionInfo.sdkVersion > 7500000) {
                resultCode = 4;
            }
            if (activity.getIntent() != null) {
                shouldCallOnOverlayOpened = activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true);
            }
            // Example: with no interstitialParams and type 5, the result is true; when
            // interstitialParams are present, they decide even for type 5.
            if (overlayInfo.interstitialParams != null) {
                forceFullscreen = overlayInfo.interstitialParams.transparent;
            } else if (overlayInfo.type == 5) {
                forceFullscreen = true;
            } else {
                forceFullscreen = false;
            }
            // Schedules an automatic close only for a forced-fullscreen non-type-5 overlay whose
            // interstitialParams.backgroundBitmapKey is not -1.
            if (forceFullscreen && !(overlayInfo.type == 5 || overlayInfo.interstitialParams == null || overlayInfo.interstitialParams.backgroundBitmapKey == -1)) {
                new DrawableTask(this).start();
            }
            // Opening and click callbacks fire only on a fresh create, so a recreated activity
            // does not report them again.
            if (savedInstanceState == null) {
                if (shouldCallOnOverlayOpened) {
                    if (this.overlayInfo.initCallback != null) {
                        InitCallback initCallback = this.overlayInfo.initCallback;
                        // The scheduled future is cancelled only when the callback is marked
                        // cancelled, and the check and the cancel happen under its monitor.
                        synchronized (initCallback) {
                            if (initCallback.cancelled && initCallback.scheduledFuture != null) {
                                initCallback.scheduledFuture.cancel(true);
                            }
                        }
                    }
                    if (this.overlayInfo.overlayListener != null) {
                        this.overlayInfo.overlayListener.onOpened();
                    }
                }
                // Every type except 1 counts as a click, notifying both the click listener and the
                // unload listener.
                if (this.overlayInfo.type != 1) {
                    if (this.overlayInfo.clickListener != null) {
                        this.overlayInfo.clickListener.onAdClicked();
                    }
                    if (this.overlayInfo.unloadListener != null) {
                        this.overlayInfo.unloadListener.click();
                    }
                }
            }
            // Built before setupContent, which sets it as content and adds the web view to it.
            this.overlayLayout = new OverlayLayout(activity, overlayInfo.debugMessage, overlayInfo.versionInfo.afmaVersion, overlayInfo.debugSignals);
            this.overlayLayout.setId(1000);
            AppComponents.instance.ioExecutor.register(activity);
            // Only type 3 makes setupContent create and load its own web view; types 1, 2 and 5
            // reuse the parcel's. Type 2 also records the inline holder so the web view can be
            // returned later.
            if (overlayInfo.type == 1) {
                setupContent(false);
            } else if (overlayInfo.type == 2) {
                this.inlineAdHolder = new InlineAdHolder(overlayInfo.webView);
                setupContent(false);
            } else if (overlayInfo.type == 3) {
                setupContent(true);
            } else if (overlayInfo.type != 5) {
                throw new SignalException("Could not determine ad overlay type.");
            } else {
                setupContent(false);
            }
        } catch (SignalException e) {
            LogUtil.logWarning(e.getMessage());
            resultCode = 4;
            activity.finish();
        }
    }

    /**
     * Skips until the activity is finishing, then runs once. If the web view is still visible and
     * not destroyed, detaching waits WEBVIEW_DETACH_DELAY_MS on the main handler, with onHidden
     * sent first when NOTIFY_DISMISS_BEFORE_DETACH is on. Otherwise detachWebView runs at once.
     */
    public final void tryDestroyWebView() {
        if (!activity.isFinishing() || finishing) return;
        finishing = true;
        if (this.webView != null) {
            webView.notifyClosed(this.resultCode - 1);
            synchronized (lock) {
                if (!destroyed && webView.isVisible()) {
                    if (AppSettings2.settings.flags.get(Flags.NOTIFY_DISMISS_BEFORE_DETACH).booleanValue() && !closeHandled) {
                        if (overlayInfo != null && overlayInfo.overlayListener != null) {
                            overlayInfo.overlayListener.onHidden();
                        }
                    }
                    pendingRunnable = this::detachWebView;
                    ActivityInsets.mainHandler.postDelayed(pendingRunnable, AppSettings2.settings.flags.get(Flags.WEBVIEW_DETACH_DELAY_MS).longValue());
                    return;
                }
            }
        }
        detachWebView();
    }

    @Override
    public final void onResume() {
        // Resumes the web view only when pausing happens in onPause; with the flag off, onRestart
        // resumes it instead and this does nothing.
        if (AppSettings2.settings.flags.get(Flags.PAUSE_WEBVIEW_IN_ON_PAUSE).booleanValue()) {
            if (webView != null && !webView.isDestroyed()) {
                webView.onResume();
                return;
            } else {
                LogUtil.logWarning("The webview does not exist. Ignoring action.");
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        if (overlayInfo != null) {
            NotifierContract3 notifierContract = overlayInfo.overlayListener;
            if (notifierContract != null) {
                notifierContract.onShown();
            }
        }
    }

    @Override
    public final void onRestart() {
        if (overlayInfo != null) {
            NotifierContract3 notifierContract = overlayInfo.overlayListener;
            if (notifierContract != null) {
                notifierContract.onResumed();
            }
        }
        // Re-applies system UI from the current resources configuration after a restart.
        updateSystemUi(activity.getResources().getConfiguration());
        if (!AppSettings2.settings.flags.get(Flags.PAUSE_WEBVIEW_IN_ON_PAUSE).booleanValue()) {
            if (webView != null && !webView.isDestroyed()) {
                webView.onResume();
            } else {
                LogUtil.logWarning("The webview does not exist. Ignoring action.");
            }
        }
    }

    public final void lockOrientation(int orientation) {
        // The request is skipped only when the app's targetSdkVersion and the device SDK_INT both
        // fall inside their flag-set inclusive ranges, with all four bounds holding.
        if (activity.getApplicationInfo().targetSdkVersion >= AppSettings2.settings.flags.get(Flags.ORIENTATION_LOCK_SKIP_MIN_TARGET_SDK).intValue() && activity.getApplicationInfo().targetSdkVersion <= AppSettings2.settings.flags.get(Flags.ORIENTATION_LOCK_SKIP_MAX_TARGET_SDK).intValue() && Build.VERSION.SDK_INT >= AppSettings2.settings.flags.get(Flags.ORIENTATION_LOCK_SKIP_MIN_SDK).intValue() && Build.VERSION.SDK_INT <= AppSettings2.settings.flags.get(Flags.ORIENTATION_LOCK_SKIP_MAX_SDK).intValue()) {
            return;
        }
        try {
            activity.setRequestedOrientation(orientation);
        } catch (Throwable th) {
            // Any Throwable from the request is reported instead of thrown.
            AppComponents.instance.clientInfo.reportError(th, "AdOverlay.setRequestedOrientation");
        }
    }

    public final void addCloseButton(boolean webViewLoaded) {
        int margin = AppSettings2.settings.flags.get(Flags.CLOSE_BUTTON_MARGIN);
        boolean isEnabled = AppSettings2.settings.flags.get(Flags.CLOSE_BUTTON_ON_RIGHT);
        boolean alignRight = true;
        // alignRight is false only when CLOSE_BUTTON_ON_RIGHT is off and the web view was not
        // loaded. In that case the margin goes to endMargin and the other side rule is used;
        // otherwise it goes to startMargin.
        if (!isEnabled && !webViewLoaded) {
            alignRight = false;
        }
        CloseButtonParams closeButtonParams = new CloseButtonParams();
        closeButtonParams.size = 50;
        int endMargin = 0;
        closeButtonParams.startMargin = true == alignRight ? margin : 0;
        if (true != alignRight) {
            endMargin = margin;
        }
        closeButtonParams.endMargin = endMargin;
        closeButtonParams.margin = margin;
        this.closeButton = new CloseButton(activity, closeButtonParams, this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(10);
        layoutParams.addRule(true != alignRight ? 9 : 11);
        // Visibility is set before the button joins the layout, passing webViewLoaded and the
        // parcel's customClose as the two arguments.
        updateCloseButtonVisibility(webViewLoaded, this.overlayInfo.customClose);

        overlayLayout.addView(this.closeButton, layoutParams);
    }

    public final void updateCloseButtonVisibility(boolean isPlacementDisabledCustomClose, boolean isPlacementInterstitial) {
        // shouldDisableClose and forceEnableClose each need their flag and the matching
        // interstitialParams field.
        boolean shouldDisableClose =
                AppSettings2.settings.flags.get(Flags.CUSTOM_CLOSE_BLOCKING_ENABLED) && this.overlayInfo != null && this.overlayInfo.interstitialParams != null && this.overlayInfo.interstitialParams.customCloseBlocked;
        boolean forceEnableClose =
                AppSettings2.settings.flags.get(Flags.CLOSE_BUTTON_HIDING_ENABLED) && this.overlayInfo != null && this.overlayInfo.interstitialParams != null && this.overlayInfo.interstitialParams.closeButtonHidden;

        // When both arguments are true, blocking applies and hiding does not, the page gets an
        // onError event with a useCustomClose action.
        if (isPlacementDisabledCustomClose && isPlacementInterstitial && shouldDisableClose && !forceEnableClose) {
            AdWebView adWebView = this.webView;
            try {
                JSONObject put = new JSONObject().put("message", "Custom close has been disabled for interstitial ads in this ad slot.")
                        .put("action", "useCustomClose");
                if (adWebView != null) {
                    adWebView.dispatchAfmaEvent("onError", put);
                }
            } catch (JSONException e) {
                LogUtil.logErrorWithThrowable("Error occurred while dispatching error event.", e);
            }
        }
        if (this.closeButton != null) {
            // Example: second argument true, with no blocking and no hiding, gives visibility 8.
            // Forced hiding always gives 8, and every other case gives 0.
            if (forceEnableClose || (isPlacementInterstitial && !shouldDisableClose)) {
                this.closeButton.closeView.setVisibility(8);
            } else {
                this.closeButton.closeView.setVisibility(0);
            }
        }
    }

    public final void finishOverlay() {
        // Code 3 is set before finishing so that tryDestroyWebView and detachWebView report it.
        // Type 5 also turns off the transition animation.
        resultCode = 3;
        activity.finish();
        if (overlayInfo != null && overlayInfo.type == 5) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public final void onUserClose() {
        // Code 2 marks a user close, reported later by tryDestroyWebView and detachWebView.
        resultCode = 2;
        activity.finish();
    }

    /**
     * Throws SignalException when there is no window, when web view creation fails, or when a
     * created web view has neither url nor html. onCreate turns each of these into a failed close.
     */
    public final void setupContent(boolean createWebView) throws SignalException {
        if (!contentSet) {
            activity.requestWindowFeature(1);
        }

        Window window = activity.getWindow();
        if (window == null) {
            throw new SignalException("Invalid activity, no window available.");
        }
        AdWebViewListener adWebViewListener;
        // True only when the parcel has a web view whose listener reports isLoaded. It drives the
        // orientation delay, the close button side and the web view creation arguments.
        boolean webViewLoaded = (overlayInfo.webView == null || (adWebViewListener = overlayInfo.webView.getListener()) == null || !((AdWebViewClient) adWebViewListener).isLoaded()) ? false : true;
        this.delayOrientationChange = false;
        if (webViewLoaded) {
            // Example: orientation 6 with configuration orientation 1 delays onShow, as does 7
            // with 2; an unloaded web view never delays.
            if (overlayInfo.orientation == 6) {
                this.delayOrientationChange = activity.getResources().getConfiguration().orientation == 1;
            } else if (overlayInfo.orientation == 7) {
                this.delayOrientationChange = activity.getResources().getConfiguration().orientation == 2;
            }
        }

        StringBuilder sb = new StringBuilder(46);
        sb.append("Delay onShow to next orientation change: ");
        sb.append(this.delayOrientationChange);
        LogUtil.logDebug(sb.toString());
        // Orientation is locked before the content is set.
        lockOrientation(overlayInfo.orientation);
        window.setFlags(16777216, 16777216);
        LogUtil.logDebug("Hardware acceleration on the AdActivity window enabled.");
        // Forced fullscreen gets a transparent layout; otherwise the layout gets a fixed opaque
        // colour.
        if (!forceFullscreen) {
            overlayLayout.setBackgroundColor(-16777216);
        } else {
            overlayLayout.setBackgroundColor(TRANSPARENT_COLOR);
        }
        activity.setContentView(overlayLayout);
        contentSet = true;
        // A created web view gets its client wired to the parcel's listeners and to the parcel web
        // view's overlay controller, plus a PageCallback on this controller as the pending
        // callback. It then loads url, or else html with baseUrl.
        if (createWebView) {
            try {
                webView = AppComponents.instance.preferences.createWebView(activity, overlayInfo.webView != null ? overlayInfo.webView.getAdSize() : null, overlayInfo.webView != null ? overlayInfo.webView.getAdUnitIdText() : null, true, webViewLoaded, null, null, overlayInfo.versionInfo, null, null, overlayInfo.webView != null ? overlayInfo.webView.getDependencies() : null, new AdSettings(), null, null);
            } catch (Exception e) {
                LogUtil.logErrorWithThrowable("Error obtaining webview.", e);
                throw new SignalException("Could not obtain webview for the overlay.");
            }

            ((AdWebViewClient) webView.getListener()).setUpHandlers(null, overlayInfo.metadataListener, null, overlayInfo.appEventListener, overlayInfo.leaveListener, true, null, overlayInfo.webView != null ? ((AdWebViewClient) overlayInfo.webView.getListener()).overlayController : null, null, null, null, null, null, null, null, null);
            ((AdWebViewClient) webView.getListener()).pendingCallback = new PageCallback(this);

            if (overlayInfo.url != null) {
                webView.loadUrl(overlayInfo.url);
            } else if (overlayInfo.html != null) {
                webView.loadDataWithBaseURL(overlayInfo.baseUrl, overlayInfo.html, "text/html", "UTF-8", null);
            } else {
                throw new SignalException("No URL or HTML to display in ad overlay.");
            }
            if (overlayInfo.webView != null) {
                overlayInfo.webView.setPendingOverlay(this);
            }
        } else {
            // Otherwise the parcel's web view is reused and moved to the activity context;
            // detachWebView switches it back later.
            webView = overlayInfo.webView;
            webView.setContext(activity);
        }
        webView.setOverlay(this);

        if (overlayInfo.webView != null) {
            IObjectWrapper webViewObject = overlayInfo.webView.getObjectWrapper();
            OverlayLayout overlayLayout = this.overlayLayout;
            if (!(webViewObject == null || overlayLayout == null)) {
                AppComponents.instance.serviceBinder.bindView(webViewObject, overlayLayout);
            }
        }

        if (overlayInfo.type != 5) {
            // Except for type 5, the web view is removed from any current parent, since a view can
            // have only one, and is then added to fill the layout.
            ViewParent parent = webView.getParent();
            if (!(parent == null || !(parent instanceof ViewGroup))) {
                ((ViewGroup) parent).removeView(webView.getView());
            }
            if (forceFullscreen) {
                webView.setTransparentBackground();
            }
            overlayLayout.addView(webView.getView(), -1, -1);
        }
        // A newly created web view, or a delayed orientation change, skips notifyShown here.
        if (!createWebView && !delayOrientationChange) {
            webView.notifyShown();
        }

        // Type 5 gets no web view or close button in the layout and is handed to OverlayLauncher2
        // with the parcel's request data instead.
        if (overlayInfo.type != 5) {
            addCloseButton(webViewLoaded);
            // A web view pending reload has its close button visibility recomputed with the second
            // argument forced to true.
            if (webView.isPendingReload()) {
                updateCloseButtonVisibility(webViewLoaded, true);
                return;
            }
            return;
        }
        OverlayLauncher2.launch(activity, this, overlayInfo.requestInfo, overlayInfo.databaseUtils, overlayInfo.contextSource, overlayInfo.executorSource, overlayInfo.queryId, overlayInfo.uniqueId);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void resetResultCode() {
        // Back to the default close code, which the web view receives as 0.
        resultCode = 1;
    }

    @Override
    public final void onContentSet() {
        contentSet = true;

    }
}
