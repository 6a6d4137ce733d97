/*
 * Async step that decides where an ad response comes from, given an optional ResponseBundle. A
 * bundle with a ready response goes straight to the loader's handleResponse. Without a ready
 * response, the converter's provider may start a fetch. Otherwise the step falls back to a
 * RequestExecutor3 load, and only that load stores the timeout in adLoader.result.
 */
package app.core;

import java.util.Objects;

public final class RequestAction implements ContentLoader {
    public final AdLoader5 loader;
    public final RequestParams request;
    public final AdRequestHolder listener;
    public final BuilderFactory config;
    public final AdComponent timeout;

    @Override
    public final ListenableFuture apply(Object obj) {
        AdLoader5 adLoader = this.loader;
        RequestParams adRequest = this.request;
        AdRequestHolder adRequestHolder = this.listener;
        BuilderFactory adConfig = this.config;
        AdComponent requestTimeout = this.timeout;
        ResponseBundle responseHolder = (ResponseBundle)obj;
        // Throws NullPointerException before any other work when no loader was supplied.
        Objects.requireNonNull(adLoader);
        if (responseHolder != null) {
            ValueKey key = responseHolder.key;
            // Copies every field of the existing holder but swaps in the bundle's key, tying the
            // pending entry or fetch to this response.
            AdRequestHolder adRequestHolder2 = new AdRequestHolder(adRequestHolder.policyProvider, adRequestHolder.requestKey,
                    adRequestHolder.config, adRequestHolder.name, adRequestHolder.executor, adRequestHolder.settings,
                    key);
            if (responseHolder.response != null) {
                adLoader.result = null;
                Holder holder = adLoader.converter;
                // The pending list is only touched while holding the converter's lock, the same
                // lock that guards state and the busy check below.
                synchronized (holder) {
                    holder.pending.add(adRequestHolder2);
                }
                return adLoader.handleResponse(responseHolder.response, adRequest);
            } else {
                Holder holder2 = adLoader.converter;
                ListenableFuture fetch = null;
                synchronized (holder2) {
                    // State becomes 2 even when the provider is busy and no fetch starts.
                    holder2.state = 2;
                    if (!holder2.isBusy()) {
                        fetch = holder2.provider.fetch(adRequestHolder2);
                    }
                }
                if (fetch != null) {
                    adLoader.result = null;
                    // The fetched result continues through PrefetchHandler on the loader's
                    // executor.
                    return TaskUtils.transformAsync(fetch, new PrefetchHandler(adLoader), adLoader.executor);
                }
                Holder holder3 = adLoader.converter;
                synchronized (holder3) {
                    holder3.pending.add(adRequestHolder2);
                }
                // Falls through to a normal load, keeping the original config but replacing the
                // request with the bundle's request.
                adRequest = new RequestParams(adRequest.config, responseHolder.request);
            }
        }
        // Reached when the bundle is null or no fetch started. The cast throws ClassCastException
        // if the loader is not a RequestExecutor3.
        ListenableFuture load = ((RequestExecutor3)adLoader.loader).load(adRequest, adConfig, requestTimeout);
        // After a direct load, result holds the timeout, while the response and fetch paths leave
        // it null.
        adLoader.result = requestTimeout;
        return load;
    }

    public RequestAction(AdLoader5 adLoader, RequestParams adRequest, AdRequestHolder adRequestHolder, BuilderFactory adConfig, AdComponent requestTimeout) {
        this.loader = adLoader;
        this.request = adRequest;
        this.listener = adRequestHolder;
        this.config = adConfig;
        this.timeout = requestTimeout;
    }
}
