/*
 * Creates requests by taking a fresh builder from the request component factory held by the base
 * class and filling in its config and settings. The other constructor arguments go only to the
 * base class.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Request factory whose builder receives the given config and campaign.
 */
public final class JsRequestFactory extends RequestFactoryBase {
    public JsRequestFactory(Context context, Executor executor, RequestComponentFactory requestFactory, Definitions defs, SettingsFetcher settingsFetcher, HeadersHandler mdcHeadersHandler) {
        super(context, executor, requestFactory, defs, settingsFetcher, mdcHeadersHandler);
    }

    @Override
    public final ComponentBuilder createRequest(ViewGroupHolder adFormat, ServiceConfig inputConfig, Campaign campaign) {
        JsRequestBuilder src = this.requestFactory.newBuilder();
        src.config = inputConfig;
        // The campaign itself is what fills the builder's settings field.
        src.settings = campaign;
        return src;
    }
}
