/*
 * Callback3 for native ad loading. On success it holds the loader's lock, copies the loader's
 * params into the loaded ad's request state, tells the adapter and schedules a SuccessTask. On
 * failure it turns the Throwable into an error, reports it, schedules a FailureTask, logs it and
 * tells the adapter.
 */
package app.core;

import com.google.android.gms.internal.ads.zzbcz;

public final class NativeAdListener implements Callback3 {
    public final NativeAdLoader loaderHolder;
    public final AdCallback3 adapter;
    public final AdComponent errorHandler;

    public NativeAdListener(NativeAdLoader loaderHolder, AdCallback3 adapter, AdComponent errorHandler) {
        this.loaderHolder = loaderHolder;
        this.adapter = adapter;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onSuccess(Object opt_argument) {
        LoadedNativeAd moduleComponents = (LoadedNativeAd) opt_argument;
        NativeAdLoader loaderHolder = this.loaderHolder;
        synchronized (loaderHolder) {
            RequestState requestState = moduleComponents.state.requestState;
            AdParams params = loaderHolder.dependencies.params;
            // Params are set before onReady, so the adapter already sees them on the ad it gets.
            requestState.holder.params = params;
            this.adapter.onReady(moduleComponents);
            loaderHolder.executors.getExecutor().execute(new SuccessTask(this));
        }
    }

    @Override
    public final void onFailure(Throwable ex) {
        // The error handler's code is passed along with the Throwable when building the error, and
        // that error is then used for reporting, the task and logging.
        zzbcz failure = ParcelReader.toAdError(ex, this.errorHandler.getErrorInfo().code);
        this.errorHandler.getSink().report(new AdFailure(failure));
        this.loaderHolder.executors.getExecutor().execute(new FailureTask(this, failure));
        ParcelReader.logFailure(failure.code, ex, "NativeAdLoader.onFailure");
        this.adapter.onFailure();
    }
}
