/*
 * Loads rewarded ads: load checks the ad unit id, refuses to start while an earlier load is
 * unfinished, fills the shared AdRequestBuilder2 with the id, a fixed ad size and the request, and
 * passes the built config to the request executor. The executor calls createComponentBuilder to
 * turn that request into a component builder. The resulting future is stored as loadFuture and
 * reports to the caller's callback on the executor. load is synchronized, and the builder and the
 * future are guarded by this instance.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdg;
import com.google.android.gms.internal.ads.zzbdl;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

public final class SessionManager implements Loader<RewardedAd> {
    public final Context context;
    public final Executor executor;
    public final ConfigHolder3 adRequestFactory;
    public final RequestExecutor<RewardedAdComponent, RewardedAd> adLoaderBuilder;
    public final SignalsConfig signalsProvider;
    @GuardedBy("this")
    public final AdRequestBuilder2 rewardedAdLoaderParams;
    @GuardedBy("this")
    public ListenableFuture<RewardedAd> loadFuture;
    public final StringPair adConfigFactory;

    public SessionManager(Context context, Executor executor, ConfigHolder3 adRequestFactory, RequestExecutor<RewardedAdComponent, RewardedAd> adLoaderBuilder, SignalsConfig signalsProvider, AdRequestBuilder2 rewardedAdLoaderParams, StringPair adConfigFactory) {
        this.context = context;
        this.executor = executor;
        this.adRequestFactory = adRequestFactory;
        this.adLoaderBuilder = adLoaderBuilder;
        this.signalsProvider = signalsProvider;
        this.rewardedAdLoaderParams = rewardedAdLoaderParams;
        this.adConfigFactory = adConfigFactory;
    }

    /**
     * Called by the request executor through a method reference; the source must be a
     * RequestInfoHolder or the cast throws ClassCastException. Each call builds a new
     * AdLoadContext and TaskSettings.
     */
    public final ComponentBuilder3 createComponentBuilder(RequestInfoSource source) {
        RequestInfoHolder requestHolder = (RequestInfoHolder) source;
        ComponentBuilder3 builder = this.adRequestFactory.newComponentBuilder();
        AdLoadContext adLoadContext = new AdLoadContext();
        adLoadContext.context = this.context;
        adLoadContext.config = requestHolder.originalRequest;
        adLoadContext.tracker = this.adConfigFactory;
        builder.serviceConfig = new ServiceConfig(adLoadContext);
        TaskSettings taskSettings = new TaskSettings();
        builder.taskHolder = new TaskHolder2(taskSettings);
        return builder;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final synchronized boolean load(zzbdg request, String adUnitId, LoadOptions options, AdCallback3<? super RewardedAd> callback) {
        // A null id is rejected: the error is logged, a MessageDispatchTask for this manager runs
        // on the executor, and false is returned.
        if (adUnitId == null) {
            LogUtil.logError("Ad unit ID should not be null for rewarded video ad.");
            this.executor.execute(new MessageDispatchTask(this));
            return false;
        }
        // Only one load runs at a time; while the stored future is unfinished, further calls
        // return false without using their callback.
        Future<RewardedAd> future = this.loadFuture;
        if (future != null && !future.isDone()) {
            return false;
        }
        ParcelReader.prepare(this.context, request.isTestDevice);
        // Enables the setting only when both the flag and request.isTestDevice are true.
        if (AppSettings2.instance.flags.get(Flags.rewardedFlag).booleanValue() && request.isTestDevice) {
            this.adRequestFactory.adSettings().setEnabled(true);
        }
        // The builder is a shared field changed in place on each call; because the method is
        // synchronized, concurrent loads cannot interleave these writes.
        AdRequestBuilder2 builder = this.rewardedAdLoaderParams;
        builder.adUnitId = adUnitId;
        builder.adSize = new zzbdl("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
        builder.adRequestHolder = request;
        ConfigSource config = builder.build();
        // The holder carries the built config, which createComponentBuilder later reads as
        // originalRequest.
        RequestInfoHolder requestHolder = new RequestInfoHolder(null);
        requestHolder.originalRequest = config;
        ListenableFuture<RewardedAd> pendingLoad = this.adLoaderBuilder.execute(new LoadRequest(requestHolder, null), this::createComponentBuilder, null);
        // Stored so the next load can tell whether this one is still running.
        this.loadFuture = pendingLoad;
        RewardedAdLoadListener listener = new RewardedAdLoadListener(this, callback, requestHolder);
        // Completion is delivered to the listener on this.executor rather than on the thread that
        // completes the future.
        pendingLoad.addListener(new CallbackListener<>(pendingLoad, listener), this.executor);
        return true;
    }
}
