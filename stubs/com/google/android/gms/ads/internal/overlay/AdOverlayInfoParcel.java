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
 * type (lPt2) and orientation (LPT6). The launcher hands the last one it launched to the overlay.
 */
public class AdOverlayInfoParcel {
    /** The overlay the launcher was last given; read back by coM6(Intent). */
    public static AdOverlayInfoParcel launched;

    public zzc coM6;
    public ClickListener COM8;
    public NotifierContract3 lPt4;
    public AdWebView abstract_;
    public AdMetadataListener lpT6;
    public AppEventListener else_;
    public String cOM7;
    public boolean LpT5;
    public String pRn;
    public AdRequestCallback lpT3;
    public int LPT6;
    public int lPt2;
    public String com6;
    public zzcgz cOm9;
    public String LPT2;
    public zzj cOm6;
    public String LpT3;
    public InitCallback cOM3;
    public ClickWebView LPt7;
    public AdRequestInfo import_;
    public DatabaseUtils LPt4;
    public ContextSource COM3;
    public ExecutorSource lpT8;
    public String coM3;
    public String lPT9;
    public String adUnitId;

    /** A full-screen ad's overlay over its web view, showing HTML with its base URL. */
    public AdOverlayInfoParcel(NotifierContract3 overlayListener, AdWebView webView, int orientation,
            zzcgz versionInfo, String debugMessage, zzj interstitialParams, String baseUrl, String html,
            String adUnitId, InitCallback initCallback) {
        this.lPt4 = overlayListener;
        this.abstract_ = webView;
        this.LPT6 = orientation;
        this.lPt2 = 1;
        this.cOm9 = versionInfo;
        this.LPT2 = debugMessage;
        this.cOm6 = interstitialParams;
        this.cOM7 = baseUrl;
        this.pRn = html;
        this.adUnitId = adUnitId;
        this.cOM3 = initCallback;
    }

    /** An overlay over the given web view, showing HTML with its base URL. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AppEventListener appEventListener, AdMetadataListener metadataListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            String html, String baseUrl, zzcgz versionInfo, ClickWebView unloadListener) {
        this(clickListener, overlayListener, leaveListener, webView, customClose, orientation, versionInfo, unloadListener);
        this.else_ = appEventListener;
        this.lpT6 = metadataListener;
        this.pRn = html;
        this.cOM7 = baseUrl;
        this.lPt2 = 3;
    }

    /** An overlay over the given web view, showing a URL. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AppEventListener appEventListener, AdMetadataListener metadataListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            String url, zzcgz versionInfo, ClickWebView unloadListener) {
        this(clickListener, overlayListener, leaveListener, webView, customClose, orientation, versionInfo, unloadListener);
        this.else_ = appEventListener;
        this.lpT6 = metadataListener;
        this.com6 = url;
        this.lPt2 = 3;
    }

    /** An overlay that moves the given web view into it. */
    public AdOverlayInfoParcel(ClickListener clickListener, NotifierContract3 overlayListener,
            AdRequestCallback leaveListener, AdWebView webView, boolean customClose, int orientation,
            zzcgz versionInfo, ClickWebView unloadListener) {
        this.COM8 = clickListener;
        this.lPt4 = overlayListener;
        this.lpT3 = leaveListener;
        this.abstract_ = webView;
        this.LpT5 = customClose;
        this.LPT6 = orientation;
        this.lPt2 = 2;
        this.cOm9 = versionInfo;
        this.LPt7 = unloadListener;
    }

    /** An overlay opened from the given intent info over the given web view. */
    public AdOverlayInfoParcel(zzc intentInfo, ClickListener clickListener, NotifierContract3 overlayListener,
            AdRequestCallback leaveListener, zzcgz versionInfo, AdWebView webView, ClickWebView unloadListener) {
        this.coM6 = intentInfo;
        this.COM8 = clickListener;
        this.lPt4 = overlayListener;
        this.lpT3 = leaveListener;
        this.cOm9 = versionInfo;
        this.abstract_ = webView;
        this.LPt7 = unloadListener;
        this.lPt2 = 4;
    }

    /** The offline notification overlay (type 5) for the given web view. */
    public AdOverlayInfoParcel(AdWebView webView, zzcgz versionInfo, AdRequestInfo requestInfo,
            DatabaseUtils databaseUtils, ContextSource contextSource, ExecutorSource executorSource,
            String queryId, String uniqueId, int orientation) {
        this.abstract_ = webView;
        this.cOm9 = versionInfo;
        this.import_ = requestInfo;
        this.LPt4 = databaseUtils;
        this.COM3 = contextSource;
        this.lpT8 = executorSource;
        this.coM3 = queryId;
        this.lPT9 = uniqueId;
        this.lPt2 = 5;
        this.LPT6 = orientation;
    }

    /** An overlay read from its parcel: the listeners and helpers come as binders of their wrapped objects. */
    public AdOverlayInfoParcel(zzc intentInfo, IBinder clickListener, IBinder overlayListener, IBinder webView,
            IBinder appEventListener, String baseUrl, boolean customClose, String html, IBinder leaveListener,
            int orientation, int type, String url, zzcgz versionInfo, String debugMessage, zzj interstitialParams,
            IBinder metadataListener, String debugSignals, IBinder databaseUtils, IBinder contextSource,
            IBinder executorSource, IBinder requestInfo, String queryId, String uniqueId, IBinder initCallback,
            IBinder unloadListener) {
        this.coM6 = intentInfo;
        this.COM8 = unwrap(clickListener);
        this.lPt4 = unwrap(overlayListener);
        this.abstract_ = unwrap(webView);
        this.else_ = unwrap(appEventListener);
        this.cOM7 = baseUrl;
        this.LpT5 = customClose;
        this.pRn = html;
        this.lpT3 = unwrap(leaveListener);
        this.LPT6 = orientation;
        this.lPt2 = type;
        this.com6 = url;
        this.cOm9 = versionInfo;
        this.LPT2 = debugMessage;
        this.cOm6 = interstitialParams;
        this.lpT6 = unwrap(metadataListener);
        this.LpT3 = debugSignals;
        this.LPt4 = unwrap(databaseUtils);
        this.COM3 = unwrap(contextSource);
        this.lpT8 = unwrap(executorSource);
        this.import_ = unwrap(requestInfo);
        this.coM3 = queryId;
        this.lPT9 = uniqueId;
        this.cOM3 = unwrap(initCallback);
        this.LPt7 = unwrap(unloadListener);
    }

    private static <T> T unwrap(IBinder binder) {
        return ContextWrapperEvent.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    /** The overlay the given intent opens: the one the launcher was last given. */
    public static AdOverlayInfoParcel coM6(Intent intent) {
        return launched;
    }
}
