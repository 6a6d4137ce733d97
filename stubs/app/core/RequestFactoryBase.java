// Stand-in for the ads SDK's base of a loader that builds an ad request component per load.
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Holds what an ad loader builds its request components with; subclasses make the builder for each request. */
public abstract class RequestFactoryBase {
    public final Context context;
    public final Executor executor;
    public final RequestComponentFactory requestFactory;
    public final Definitions definitions;
    public final SettingsFetcher settingsFetcher;
    public final HeadersHandler headersHandler;

    public RequestFactoryBase(Context context, Executor executor, RequestComponentFactory requestFactory, Definitions definitions,
            SettingsFetcher settingsFetcher, HeadersHandler headersHandler) {
        this.context = context;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.definitions = definitions;
        this.settingsFetcher = settingsFetcher;
        this.headersHandler = headersHandler;
    }

    /** The builder of the request component for one ad request. */
    public abstract ComponentBuilder createRequest(ViewGroupHolder adFormat, ServiceConfig config, Campaign campaign);
}
