/*
 * A Callable that applies fixed storage, zoom and access options to a WebSettings, using
 * directories from the Context. It returns Boolean.TRUE when done, so it can be handed to an
 * executor.
 */
package app.core;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable {

    public final Context context;
    public final WebSettings settings;

    public WebSettingsConfigurer(Context context, WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        WebSettings webSettings = this.settings;
        // App cache options are set only when the context has a cache directory; the database
        // path, database storage and DOM storage are set either way.
        if (!(context.getCacheDir() == null)) {
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(0L);
            webSettings.setAppCacheEnabled(true);
        }

        String path = context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
        webSettings.setDatabasePath(path);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // Text zoom is fixed at 100 percent only while this flag reads true.
        if (AppSettings2.settings.store.get(Flags.textZoom).booleanValue()) {
            webSettings.setTextZoom(100);
        }

        webSettings.setAllowContentAccess(false);

        return Boolean.TRUE;
    }
}
