// Stand-in for the ads SDK's description of an ad overlay to launch (outside code).
package com.google.android.gms.ads.internal.overlay;

import app.core.AdRequestCallback;
import app.core.AdWebView;
import app.core.ClickListener;
import app.core.ClickWebView;
import app.core.NotifierContract;

import com.google.android.gms.internal.ads.zzcgz;

/** What an ad overlay shows and whom it tells: the intent info or URL, the web view and the listeners. */
public class AdOverlayInfoParcel {
    /** The intent info the overlay is launched with. */
    public zzc coM6;
    /** The URL the overlay loads. */
    public String com6;
    public ClickListener COM8;
    public NotifierContract lPt4;
    public AdRequestCallback lpT3;
    public zzcgz cOm9;
    public AdWebView abstract_;
    public ClickWebView clickWebView;

    public AdOverlayInfoParcel(zzc intentInfo, ClickListener clickListener, NotifierContract overlayListener,
            AdRequestCallback requestListener, zzcgz versionInfo, AdWebView webView, ClickWebView clickWebView) {
        this.coM6 = intentInfo;
        this.COM8 = clickListener;
        this.lPt4 = overlayListener;
        this.lpT3 = requestListener;
        this.cOm9 = versionInfo;
        this.abstract_ = webView;
        this.clickWebView = clickWebView;
    }
}
