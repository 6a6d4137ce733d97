/*
 * Loads an ad component for a request in one of two ways. load builds a component with an
 * AdUnitModule for the ad unit and inspects its request parcel. With neither ad info nor an ad
 * string, the response loader runs first and RequestAction is chained onto its future on the
 * executor. Otherwise the component goes straight to the AdLoader4 loader. handleResponse finishes
 * a queued item, and result, read by getRequestComponent under the lock, holds the component last
 * used.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoader5<R extends AdComponent<AdT>, AdT extends ModuleComponents> implements RequestExecutor3 {
    public final RequestExecutor3<R, AdT> loader;
    public final RequestExecutor3<R, ResponseBundle<R, AdT>> responseLoader;
    public final Holder<R, AdT> converter;
    public final String adUnitId;
    public final Executor executor;
    @GuardedBy("this")
    public R result;

    public AdLoader5(RequestExecutor3<R, AdT> requestExecutor, RequestExecutor3<R, ResponseBundle<R, AdT>> requestExecutor2, Holder<R, AdT> holder, String str, Executor executor) {
        this.loader = requestExecutor;
        this.responseLoader = requestExecutor2;
        this.converter = holder;
        this.adUnitId = str;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture load(RequestParams request, BuilderFactory retryPolicy, Object data) {
        ListenableFuture future;
        synchronized (this) {
            ComponentBuilder builder = (ComponentBuilder) retryPolicy.create(request.config);
            builder.withModule(new AdUnitModule(this.adUnitId));
            AdComponent queryInfo = (AdComponent) builder.build();
            queryInfo.getRequestInfo();
            queryInfo.getRequestInfo();
            zzbdg requestParcel = queryInfo.getRequestInfo().requestInfo;
            // Neither ad info nor an ad string: a response bundle is fetched first, with the
            // request's info, ad unit and app info packed into an AdRequestHolder.
            if (requestParcel.adInfo == null && requestParcel.adString == null) {
                ConfigSource info = queryInfo.getRequestInfo();
                zzbdg infoParcel = info.requestInfo;
                String adUnit = info.adUnitId;
                zzbdr configParcel = info.appInfo;
                AdRequestHolder holder = new AdRequestHolder<>(retryPolicy, request, infoParcel, adUnit, this.executor, configParcel, null);
                future = TaskUtils.transformAsync(ListenableFutureWrapper.wrap(this.responseLoader.load(request, retryPolicy, queryInfo)), new RequestAction(this, request, holder, retryPolicy, queryInfo), this.executor);
            } else {
                // Otherwise the component is recorded as the result and loaded directly with the
                // caller's retry policy.
                this.result = (R) queryInfo;
                future = ((AdLoader4) this.loader).startLoad(request, retryPolicy, queryInfo);
            }
        }
        return future;
    }

    /**
     * Returns the item's ready components when it has them, first copying the component's response
     * info onto them when there is any. Otherwise it stores the item's response as the component's
     * pending response and loads the component with a null retry policy.
     */
    public final ListenableFuture<AdT> handleResponse(QueueItem<R, AdT> item, RequestParams request) {
        R component = item.component;
        this.result = component;
        if (item.components != null) {
            if (component.getResponseInfo() != null) {
                item.components.responseInfoHolder.setResponseInfo(item.component.getResponseInfo());
            }
            return TaskUtils.immediateFuture(item.components);
        }
        component.getResponseState().pendingResponse = item.response;
        return ((AdLoader4) this.loader).startLoad(request, null, item.component);
    }

    @Override
    public final Object getRequestComponent() {
        AdComponent r;
        synchronized (this) {
            r = this.result;
        }
        return r;
    }
}
