/*
 * Pairs a data source and a component result with an executor and a listener, and derives a
 * request key from the result's configuration combined with options read from the data source.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.concurrent.Executor;

public final class AdResultTask<R extends ComponentResult<? extends ModuleComponents>> {
    public final Executor callbackExecutor;

    public AdResultListener listener;

    public final AdDataSource dataSource;

    public final R result;

    @Deprecated
    public final ValueKey buildResponse() {
        ConfigSource config = this.result.getConfig();
        zzbdg ad = config.requestInfo;
        String query = config.adUnitId;
        zzbdr info = config.appInfo;
        // The data source must be an AdDataSourceImpl or this cast throws ClassCastException; its
        // raw options are parsed again on each call to get the flags.
        AdDataSourceImpl source = (AdDataSourceImpl) this.dataSource;
        return new RequestValueKey(ad, query, new OptionsReader(source.options.rawOptions).read().flags, source.options.extras, info);
    }

    public AdResultTask(AdDataSource dataSource, R callback, Executor executor) {
        this.dataSource = dataSource;
        this.result = callback;
        this.callbackExecutor = executor;
    }
}
