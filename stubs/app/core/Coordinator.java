// Stand-in for the ads SDK's builder of the web views of HTML and video ads.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Builds the web views of HTML and video ads on its executor; holds what it is built from. */
public class Coordinator {
    public final ConfigSource config;
    public Executor executor;
    public final ClockSource clockSource;
    public final Context context;
    public final ContextSource contextSource;
    public final ExecutorSource executorSource;
    public final SettingsSource settingsSource;
    public final DatabaseUtils databaseUtils;
    public final DataHolder dataHolder;
    public final ListenerProxyHolder listenerHolder = new ListenerProxyHolder();

    public Coordinator(ConfigSource config, Executor executor, ClockSource clockSource, Context context,
            ContextSource contextSource, ExecutorSource executorSource, SettingsSource settingsSource,
            DatabaseUtils databaseUtils, DataHolder dataHolder) {
        this.config = config;
        this.executor = executor;
        this.clockSource = clockSource;
        this.context = context;
        this.contextSource = contextSource;
        this.executorSource = executorSource;
        this.settingsSource = settingsSource;
        this.databaseUtils = databaseUtils;
        this.dataHolder = dataHolder;
    }

    /** Readies a video ad's web view; the SDK's own gmsg handlers are not part of this stand-in. */
    public void prepareWebView(AdWebView webView) {
    }

    /** Readies a native ad's web view; the SDK's own gmsg handlers are not part of this stand-in. */
    public static void configure(AdWebView webView) {
    }
}
