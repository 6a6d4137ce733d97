// Stand-in for the ads SDK's description of an ad overlay to open (outside code).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;

import app.core.AdMetadataListener;
import app.core.AdRequestCallback;
import app.core.AdRequestInfo;
import app.core.AdWebView;
import app.core.AppEventListener;
import app.core.ClickListener;
import app.core.ClickWebView;
import app.core.ContextSource;
import app.core.ContextWrapperEvent;
import app.core.DatabaseUtils;
import app.core.ExecutorSource;
import app.core.IObjectWrapper;
import app.core.InitCallback;
import app.core.NotifierContract3;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcgz;

/**
 * What an ad overlay shows and whom it tells: the web view or URL/HTML, the listeners, the overlay
 * type and orientation. The launcher hands the last one it launched to the overlay.
 */
public class AdOverlayInfoParcel {
    /** The overlay the launcher was last given; read back by fromIntent(Intent). */
    public static AdOverlayInfoParcel launched;

    public zzc intentInfo;
    public ClickListener clickListener;
    public NotifierContract3 overlayListener;
    public AdWebView webView;
    public AdMetadataListener metadataListener;
    public AppEventListener appEventListener;
    public String baseUrl;
    public boolean customClose;
    public String html;
    public AdRequestCallback leaveListener;
    public int orientation;
    public int type;
    public String url;
    public zzcgz versionInfo;
    public String debugMessage;
    public zzj interstitialParams;
    public String debugSignals;
    public InitCallback initCallback;
    public ClickWebView unloadListener;
    public AdRequestInfo requestInfo;
    public DatabaseUtils databaseUtils;
    public ContextSource contextSource;
    public ExecutorSource executorSource;
    public String queryId;
    public String uniqueId;
    public String adUnitId;

    /** A full-screen ad's overlay over its web view, showing HTML with its base URL. */
    public AdOverlayInfoParcel(NotifierContract3 overlayListener, AdWebView webView, int orientation,
            zzcgz versionInfo, String debugMessage, zzj interstitialParams, String baseUrl, String html,
            String adUnitId, InitCallback initCallback) {
        this.overlayListener = overlayListener;
        this.webView = webView;
        this.orientation = orientation;
        this.type = 1;
        this.versionInfo = versionInfo;
        this.debugMessage = debugMessage;
        this.interstitialParams = interstitialParams;
        this.baseUrl = baseUrl;
        this.html = html;
        this.adUnitId = adUnitId;
        this.initCallback = initCallback;
    }

    /** An overlay over the given web view, showing HTML with its base URL. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AppEventListener appEventListener, AdMetadataListener metadataListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            String html, String baseUrl, zzcgz versionInfo, ClickWebView unloadListener) {
        this(clickListener, overlayListener, leaveListener, webView, customClose, orientation, versionInfo, unloadListener);
        this.appEventListener = appEventListener;
        this.metadataListener = metadataListener;
        this.html = html;
        this.baseUrl = baseUrl;
        this.type = 3;
    }

    /** An overlay over the given web view, showing a URL. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AppEventListener appEventListener, AdMetadataListener metadataListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            String url, zzcgz versionInfo, ClickWebView unloadListener) {
        this(clickListener, overlayListener, leaveListener, webView, customClose, orientation, versionInfo, unloadListener);
        this.appEventListener = appEventListener;
        this.metadataListener = metadataListener;
        this.url = url;
        this.type = 3;
    }

    /** An overlay that moves the given web view into it. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            zzcgz versionInfo, ClickWebView unloadListener) {
        this.clickListener = clickListener;
        this.overlayListener = overlayListener;
        this.leaveListener = leaveListener;
        this.webView = webView;
        this.customClose = customClose;
        this.orientation = orientation;
        this.type = 2;
        this.versionInfo = versionInfo;
        this.unloadListener = unloadListener;
    }

    /** An overlay opened from the given intent info over the given web view. */
    public AdOverlayInfoParcel(zzc intentInfo, ClickListener clickListener, NotifierContract3 overlayListener,
            AdRequestCallback leaveListener, zzcgz versionInfo, AdWebView webView, ClickWebView unloadListener) {
        this.intentInfo = intentInfo;
        this.clickListener = clickListener;
        this.overlayListener = overlayListener;
        this.leaveListener = leaveListener;
        this.versionInfo = versionInfo;
        this.webView = webView;
        this.unloadListener = unloadListener;
        this.type = 4;
    }

    /** The offline notification overlay (type 5) for the given web view. */
    public AdOverlayInfoParcel(AdWebView webView, zzcgz versionInfo, AdRequestInfo requestInfo,
            DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource,
            String queryId, String uniqueId, int orientation) {
        this.webView = webView;
        this.versionInfo = versionInfo;
        this.requestInfo = requestInfo;
        this.databaseUtils = databaseUtils;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.queryId = queryId;
        this.uniqueId = uniqueId;
        this.type = 5;
        this.orientation = orientation;
    }

    /** An overlay read from its parcel: the listeners and helpers come as binders of their wrapped objects. */
    public AdOverlayInfoParcel(zzc intentInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int type, String url, zzcgz versionInfo, String debugMessage, zzj interstitialParams,
            IBinder metadataListener, String debugSignals, IBinder databaseUtils, IBinder contextSource,
            IBinder executorSource, IBinder requestInfo, String queryId, String uniqueId, IBinder initCallback,
            IBinder unloadListener) {
        this.intentInfo = intentInfo;
        this.clickListener = unwrap(clickListener);
        this.overlayListener = unwrap(overlayListener);
        this.webView = unwrap(webView);
        this.appEventListener = unwrap(appEventListener);
        this.baseUrl = baseUrl;
        this.customClose = customClose;
        this.html = html;
        this.leaveListener = unwrap(leaveListener);
        this.orientation = orientation;
        this.type = type;
        this.url = url;
        this.versionInfo = versionInfo;
        this.debugMessage = debugMessage;
        this.interstitialParams = interstitialParams;
        this.metadataListener = unwrap(metadataListener);
        this.debugSignals = debugSignals;
        this.databaseUtils = unwrap(databaseUtils);
        this.contextSource = unwrap(contextSource);
        this.executorSource = unwrap(executorSource);
        this.requestInfo = unwrap(requestInfo);
        this.queryId = queryId;
        this.uniqueId = uniqueId;
        this.initCallback = unwrap(initCallback);
        this.unloadListener = unwrap(unloadListener);
    }

    private static <T> T unwrap(IBinder binder) {
        return ContextWrapperEvent.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    /** The overlay the given intent opens: the one the launcher was last given. */
    public static AdOverlayInfoParcel fromIntent(Intent intent) {
        // Ignores the intent and gives back the overlay last stored in launched, unlike the SDK's
        // class, which is a parcel and reads the overlay from the intent's extras. This class is
        // not Parcelable here, so the static field carries the overlay instead of the intent. A
        // later launch replaces an earlier one, so an intent opened after another launch gets the
        // newer overlay. Before any launch the result is null.
        return launched;
    }
}
