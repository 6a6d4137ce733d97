// Stand-in for the ads SDK's ad web view interface.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzcgz;

import java.util.Map;

import org.json.JSONObject;

/** The web view an ad renders in, as the code around it drives it. */
public interface AdWebView extends Lifecycle2 {
    View getView();

    Context getContext();

    Activity getActivity();

    ViewParent getParent();

    int getWidth();

    int getHeight();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void getLocationOnScreen(int[] location);

    WebViewClient getWebViewClient();

    void setWebViewClient(WebViewClient client);

    void setWebChromeClient(WebChromeClient client);

    zzcgz getVersionInfo();

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    boolean canGoBack();

    void goBack();

    void onPause();

    void onResume();

    void resetState();

    void notifyShown();

    void notifyClosed(int type);

    void sendEventParams(String event, Map<String, ?> params);

    void setEnabledFlag(boolean enabled);

    void setTransparentBackground();

    boolean isDestroyed();

    void destroy();

    void addGmsgListener(String event, ResultCallbackKey<? super AdWebView> listener);

    void removeGmsgListener(String event, ResultCallbackKey<? super AdWebView> listener);

    void removeGmsgListenerMatching(String event, ListenerRef<ResultCallbackKey<? super AdWebView>> ref);

    void sendEventJson(String event, JSONObject json);

    void loadMraidHtml(String html, String baseUrl, String historyUrl);

    Context getAdContext();

    void enableVisibility();

    void notifyClick();

    void notifyCacheAccess(boolean accessed, long timeMs);

    void markOverlayLayout();

    void setPassThrough(boolean passThrough);

    void notifyLoaded();

    void onOverlayDismissed();

    void disableUrlHandling(boolean disabled);

    void postAdTask();

    void setOverlayTransparent(boolean transparent);

    void notifyHidden();

    void onStart();

    void openOverlay(boolean z, int height, String landpageFrameWidth, String landpageFrameHeight, boolean z5);

    void lockOrientation(int orientation);

    void dispatchAfmaEvent(String event, JSONObject json);

    int getViewHeight();

    void sendOverlayIntent(zzc overlayIntent, boolean z);

    void openOverlayFromParams(AdRequestInfo requestInfo, DatabaseUtils databaseUtils, ContextSource contextSource,
            ExecutorSource executorSource, String str, String str2, int orientationDegrees);

    int getViewWidth();

    void setAdSize(AdConfig2 adSize);

    void setCloseButtonVisible(boolean visible);

    void openOverlayCompact(boolean z, int orientation, String orientationName, boolean z5);

    void openOverlaySimple(boolean z, int i, boolean z3);

    void updateVisibilityCount(boolean increment);

    void destroyWebView();

    void setContext(Context context);

    void setExpanded(boolean expanded);

    boolean onRenderProcessGone(boolean didCrash, int priority);

    void onStop();

    void runJsCallback(String str, String str2);

    CommonConfig getCommonConfig();

    int getDisplayMode();

    boolean isExpanded();

    int getOrientation();

    IObjectWrapper getObjectWrapper();

    String getAdUnitIdText();

    boolean shouldSkipOverlay();

    ListenerEntry getCreateEvent();

    WebView getWebView();

    void resetAdState();

    void setDisplayMode(int mode);

    void setLoadProgress(int progress);

    boolean isPendingReload();

    AdStateHolder getAdStateHolder();

    AdConfig getOverlayInfoHolder();

    AdConfig2 getAdSize();

    String getAdUnitIdFromConfig();

    int getCaseId();

    void setUnsupported(String reason);

    AdSource getAdSource();

    void setConfigs(AdConfig overlayInfo, CommonConfig adUiState);

    void setAdStateHolder(AdStateHolder holder);

    void setTouchDelegate(TouchSignalProvider provider);

    ListenerMap getAdOverlayInfo();

    String getAdUnitId();

    void setObjectWrapper(IObjectWrapper wrappedObject);

    void setCaseId(int caseId);

    void setOrientation(int orientation);

    boolean isVisible();

    boolean isEnabledFlag();

    void updateVisibility(VisibilityEvent event);

    ListenableFuture<String> getSignalsFuture();

    TouchSignalProvider getTouchDelegate2();

    void setMediaListenerHolder(MediaListenerHolder holder);

    MediaListenerHolder getMediaListenerHolder();

    void setAdTask(AdTask task);

    TouchListenerHolder getTouchListener();

    DependencyBundle getDependencies();

    AdWebViewListener getListener();

    CachedStream getJavascriptInterface(String name);

    void putJavascriptInterface(String name, CachedStream stream);

    OverlayController2 getPendingOverlay();

    void setPendingOverlay(OverlayController2 pending);

    void setOverlay(OverlayController2 controller);

    OverlayController2 getOverlay2();
}
