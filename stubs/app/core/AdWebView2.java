// Stand-in for the ads SDK's wrapper around an ad web view.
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

/** Wraps an ad web view and hands every call on to it. */
public class AdWebView2 implements AdWebView {
    public final AdWebView inner;
    public final OffscreenConfig offscreenConfig = new OffscreenConfig();

    public AdWebView2(AdWebView inner) {
        this.inner = inner;
    }

    @Override
    public View getView() {
        return inner.getView();
    }

    @Override
    public Context getContext() {
        return inner.getContext();
    }

    @Override
    public Activity getActivity() {
        return inner.getActivity();
    }

    @Override
    public ViewParent getParent() {
        return inner.getParent();
    }

    @Override
    public int getWidth() {
        return inner.getWidth();
    }

    @Override
    public int getHeight() {
        return inner.getHeight();
    }

    @Override
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        inner.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void getLocationOnScreen(int[] location) {
        inner.getLocationOnScreen(location);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return inner.getWebViewClient();
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        inner.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        inner.setWebChromeClient(client);
    }

    @Override
    public zzcgz getVersionInfo() {
        return inner.getVersionInfo();
    }

    @Override
    public void loadUrl(String url) {
        inner.loadUrl(url);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        inner.loadData(data, mimeType, encoding);
    }

    @Override
    public boolean canGoBack() {
        return inner.canGoBack();
    }

    @Override
    public void goBack() {
        inner.goBack();
    }

    @Override
    public void onPause() {
        inner.onPause();
    }

    @Override
    public void onResume() {
        inner.onResume();
    }

    @Override
    public void resetState() {
        inner.resetState();
    }

    @Override
    public void notifyShown() {
        inner.notifyShown();
    }

    @Override
    public void notifyClosed(int type) {
        inner.notifyClosed(type);
    }

    @Override
    public void sendEventParams(String event, Map<String, ?> params) {
        inner.sendEventParams(event, params);
    }

    @Override
    public void setEnabledFlag(boolean enabled) {
        inner.setEnabledFlag(enabled);
    }

    @Override
    public void setTransparentBackground() {
        inner.setTransparentBackground();
    }

    @Override
    public boolean isDestroyed() {
        return inner.isDestroyed();
    }

    @Override
    public void destroy() {
        inner.destroy();
    }

    @Override
    public void addGmsgListener(String event, ResultCallbackKey<? super AdWebView> listener) {
        inner.addGmsgListener(event, listener);
    }

    @Override
    public void removeGmsgListener(String event, ResultCallbackKey<? super AdWebView> listener) {
        inner.removeGmsgListener(event, listener);
    }

    @Override
    public void removeGmsgListenerMatching(String event, ListenerRef<ResultCallbackKey<? super AdWebView>> ref) {
        inner.removeGmsgListenerMatching(event, ref);
    }

    @Override
    public void sendEventJson(String event, JSONObject json) {
        inner.sendEventJson(event, json);
    }

    @Override
    public void loadMraidHtml(String html, String baseUrl, String historyUrl) {
        inner.loadMraidHtml(html, baseUrl, historyUrl);
    }

    @Override
    public Context getAdContext() {
        return inner.getAdContext();
    }

    @Override
    public void enableVisibility() {
        inner.enableVisibility();
    }

    @Override
    public void notifyClick() {
        inner.notifyClick();
    }

    @Override
    public void notifyCacheAccess(boolean accessed, long timeMs) {
        inner.notifyCacheAccess(accessed, timeMs);
    }

    @Override
    public void markOverlayLayout() {
        inner.markOverlayLayout();
    }

    @Override
    public void setPassThrough(boolean passThrough) {
        inner.setPassThrough(passThrough);
    }

    @Override
    public void notifyLoaded() {
        inner.notifyLoaded();
    }

    @Override
    public void onOverlayDismissed() {
        inner.onOverlayDismissed();
    }

    @Override
    public void disableUrlHandling(boolean disabled) {
        inner.disableUrlHandling(disabled);
    }

    @Override
    public void postAdTask() {
        inner.postAdTask();
    }

    @Override
    public void setOverlayTransparent(boolean transparent) {
        inner.setOverlayTransparent(transparent);
    }

    @Override
    public void notifyHidden() {
        inner.notifyHidden();
    }

    @Override
    public void onStart() {
        inner.onStart();
    }

    @Override
    public void openOverlay(boolean z, int height, String landpageFrameWidth, String landpageFrameHeight, boolean z5) {
        inner.openOverlay(z, height, landpageFrameWidth, landpageFrameHeight, z5);
    }

    @Override
    public void lockOrientation(int orientation) {
        inner.lockOrientation(orientation);
    }

    @Override
    public void dispatchAfmaEvent(String event, JSONObject json) {
        inner.dispatchAfmaEvent(event, json);
    }

    @Override
    public int getViewHeight() {
        return inner.getViewHeight();
    }

    @Override
    public void sendOverlayIntent(zzc overlayIntent, boolean z) {
        inner.sendOverlayIntent(overlayIntent, z);
    }

    @Override
    public void openOverlayFromParams(AdRequestInfo requestInfo, DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource, String str, String str2, int orientationDegrees) {
        inner.openOverlayFromParams(requestInfo, databaseUtils, contextSource, executorSource, str, str2, orientationDegrees);
    }

    @Override
    public int getViewWidth() {
        return inner.getViewWidth();
    }

    @Override
    public void setAdSize(AdConfig2 adSize) {
        inner.setAdSize(adSize);
    }

    @Override
    public void setCloseButtonVisible(boolean visible) {
        inner.setCloseButtonVisible(visible);
    }

    @Override
    public void openOverlayCompact(boolean z, int orientation, String orientationName, boolean z5) {
        inner.openOverlayCompact(z, orientation, orientationName, z5);
    }

    @Override
    public void openOverlaySimple(boolean z, int i, boolean z3) {
        inner.openOverlaySimple(z, i, z3);
    }

    @Override
    public void updateVisibilityCount(boolean increment) {
        inner.updateVisibilityCount(increment);
    }

    @Override
    public void destroyWebView() {
        inner.destroyWebView();
    }

    @Override
    public void setContext(Context context) {
        inner.setContext(context);
    }

    @Override
    public void setExpanded(boolean expanded) {
        inner.setExpanded(expanded);
    }

    @Override
    public boolean onRenderProcessGone(boolean didCrash, int priority) {
        return inner.onRenderProcessGone(didCrash, priority);
    }

    @Override
    public void onStop() {
        inner.onStop();
    }

    @Override
    public void runJsCallback(String str, String str2) {
        inner.runJsCallback(str, str2);
    }

    @Override
    public CommonConfig getCommonConfig() {
        return inner.getCommonConfig();
    }

    @Override
    public int getDisplayMode() {
        return inner.getDisplayMode();
    }

    @Override
    public boolean isExpanded() {
        return inner.isExpanded();
    }

    @Override
    public int getOrientation() {
        return inner.getOrientation();
    }

    @Override
    public IObjectWrapper getObjectWrapper() {
        return inner.getObjectWrapper();
    }

    @Override
    public String getAdUnitIdText() {
        return inner.getAdUnitIdText();
    }

    @Override
    public boolean shouldSkipOverlay() {
        return inner.shouldSkipOverlay();
    }

    @Override
    public ListenerEntry getCreateEvent() {
        return inner.getCreateEvent();
    }

    @Override
    public WebView getWebView() {
        return inner.getWebView();
    }

    @Override
    public void resetAdState() {
        inner.resetAdState();
    }

    @Override
    public void setDisplayMode(int mode) {
        inner.setDisplayMode(mode);
    }

    @Override
    public void setLoadProgress(int progress) {
        inner.setLoadProgress(progress);
    }

    @Override
    public boolean isPendingReload() {
        return inner.isPendingReload();
    }

    @Override
    public AdStateHolder getAdStateHolder() {
        return inner.getAdStateHolder();
    }

    @Override
    public AdConfig getOverlayInfoHolder() {
        return inner.getOverlayInfoHolder();
    }

    @Override
    public AdConfig2 getAdSize() {
        return inner.getAdSize();
    }

    @Override
    public String getAdUnitIdFromConfig() {
        return inner.getAdUnitIdFromConfig();
    }

    @Override
    public int getCaseId() {
        return inner.getCaseId();
    }

    @Override
    public void setUnsupported(String reason) {
        inner.setUnsupported(reason);
    }

    @Override
    public AdSource getAdSource() {
        return inner.getAdSource();
    }

    @Override
    public void setConfigs(AdConfig overlayInfo, CommonConfig adUiState) {
        inner.setConfigs(overlayInfo, adUiState);
    }

    @Override
    public void setAdStateHolder(AdStateHolder holder) {
        inner.setAdStateHolder(holder);
    }

    @Override
    public void setTouchDelegate(TouchSignalProvider provider) {
        inner.setTouchDelegate(provider);
    }

    @Override
    public ListenerMap getAdOverlayInfo() {
        return inner.getAdOverlayInfo();
    }

    @Override
    public String getAdUnitId() {
        return inner.getAdUnitId();
    }

    @Override
    public void setObjectWrapper(IObjectWrapper wrappedObject) {
        inner.setObjectWrapper(wrappedObject);
    }

    @Override
    public void setCaseId(int caseId) {
        inner.setCaseId(caseId);
    }

    @Override
    public void setOrientation(int orientation) {
        inner.setOrientation(orientation);
    }

    @Override
    public boolean isVisible() {
        return inner.isVisible();
    }

    @Override
    public boolean isEnabledFlag() {
        return inner.isEnabledFlag();
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        inner.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void updateVisibility(VisibilityEvent event) {
        inner.updateVisibility(event);
    }

    @Override
    public ListenableFuture<String> getSignalsFuture() {
        return inner.getSignalsFuture();
    }

    @Override
    public TouchSignalProvider getTouchDelegate2() {
        return inner.getTouchDelegate2();
    }

    @Override
    public void setMediaListenerHolder(MediaListenerHolder holder) {
        inner.setMediaListenerHolder(holder);
    }

    @Override
    public MediaListenerHolder getMediaListenerHolder() {
        return inner.getMediaListenerHolder();
    }

    @Override
    public void setAdTask(AdTask task) {
        inner.setAdTask(task);
    }

    @Override
    public TouchListenerHolder getTouchListener() {
        return inner.getTouchListener();
    }

    @Override
    public DependencyBundle getDependencies() {
        return inner.getDependencies();
    }

    @Override
    public AdWebViewListener getListener() {
        return inner.getListener();
    }

    @Override
    public CachedStream getJavascriptInterface(String name) {
        return inner.getJavascriptInterface(name);
    }

    @Override
    public void putJavascriptInterface(String name, CachedStream stream) {
        inner.putJavascriptInterface(name, stream);
    }

    @Override
    public OverlayController2 getPendingOverlay() {
        return inner.getPendingOverlay();
    }

    @Override
    public void setPendingOverlay(OverlayController2 pending) {
        inner.setPendingOverlay(pending);
    }

    @Override
    public void setOverlay(OverlayController2 controller) {
        inner.setOverlay(controller);
    }

    @Override
    public OverlayController2 getOverlay2() {
        return inner.getOverlay2();
    }
}
