package app.core;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdr;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoader5<R extends AdComponent<AdT>, AdT extends ModuleComponents> implements RequestExecutor {
    public final RequestExecutor<R, AdT> loader;
    public final RequestExecutor<R, ResponseBundle<R, AdT>> responseLoader;
    public final Holder<R, AdT> converter;
    public final String adUnitId;
    public final Executor executor;
    @GuardedBy("this")
    public R result;

    public AdLoader5(RequestExecutor<R, AdT> requestExecutor, RequestExecutor<R, ResponseBundle<R, AdT>> requestExecutor2, Holder<R, AdT> holder, String str, Executor executor) {
        this.loader = requestExecutor;
        this.responseLoader = requestExecutor2;
        this.converter = holder;
        this.adUnitId = str;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture loadAd(AdRequestParams request, ComponentFactory retryPolicy, Object data) {
        ListenableFuture future;
        synchronized (this) {
            ComponentBuilder builder = retryPolicy.newBuilder(request.params);
            builder.withModule(new AdUnitModule(this.adUnitId));
            AdComponent queryInfo = (AdComponent) builder.build();
            queryInfo.getRequestInfo();
            queryInfo.getRequestInfo();
            zzbdg requestParcel = queryInfo.getRequestInfo().requestParcel;
            if (requestParcel.COM3 == null && requestParcel.cOM3 == null) {
                RequestInfo info = queryInfo.getRequestInfo();
                zzbdg infoParcel = info.requestParcel;
                String adUnit = info.adUnit;
                zzbdr configParcel = info.configParcel;
                AdRequestHolder holder = new AdRequestHolder<>(retryPolicy, request, infoParcel, adUnit, this.executor, configParcel, null);
                future = TaskUtils.transformAsync(ListenableFutureWrapper.from(((ResponseExecutor) this.responseLoader).execute(request, retryPolicy, queryInfo)), new QualityPattern(this, request, holder, retryPolicy, queryInfo), this.executor);
            } else {
                this.result = (R) queryInfo;
                future = ((ComponentExecutor) this.loader).execute(request, retryPolicy, queryInfo);
            }
        }
        return future;
    }

    public final ListenableFuture<AdT> handleResponse(QueueItem<R, AdT> item, AdRequestParams request) {
        R component = item.component;
        this.result = component;
        if (item.ad != null) {
            if (component.getResponseInfo() != null) {
                item.ad.responseInfoHolder.setResponseInfo(item.component.getResponseInfo());
            }
            return TaskUtils.immediateFuture(item.ad);
        }
        component.getResponseState().pendingResponse = item.response;
        return ((ComponentExecutor) this.loader).execute(request, null, item.component);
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
