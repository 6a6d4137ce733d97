// Stand-in for the ads SDK's error reporter and shared settings holder.
package app.core;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.zzcgz;

import java.util.concurrent.atomic.AtomicInteger;

/** Reports caught errors (nowhere: there is no ad service) and holds the shared settings component. */
public class ErrorReporting {
    public final ComponentHolder component = new ComponentHolder();
    public final SettingsStore settingsStore = new SettingsStore();
    public final Object lock = new Object();
    /** Ad web views alive now. */
    public final AtomicInteger activeWebViews = new AtomicInteger();
    /** Whether the web view runs JavaScript; null until a web view has found out. */
    public Boolean jsSupported;
    public Context context;
    public zzcgz versionInfo;
    public final ReportQueue queue = new ReportQueue();
    /** The synced app settings store; null until one is set. */
    public SyncedConfigStore configStore;

    /** Sets up a new ad web view's settings; they are left as the web view made them. */
    public void configure(Context context, WebSettings settings) {
    }

    /** Told of each new ad web view with the context it runs in. */
    public void registerWebView(AdContextWrapper context) {
    }

    /** The web view cookie manager. */
    public CookieManager createCookieManager(Context context) {
        return CookieManager.getInstance();
    }

    public ComponentHolder getComponent() {
        return component;
    }

    public void reportError(Throwable error, String where) {
    }

    public void reportException(Throwable error, String where) {
    }

    public ReportQueue getQueue() {
        return queue;
    }

    public SettingsStore getSettingsStore() {
        return settingsStore;
    }
}
