/*
 * Loads native ads. load checks the app ID and ad unit ID and fills the shared request builder. It
 * then assembles an ad component from context, event, settings and view modules and starts a
 * fetch-then-render pipeline. The resulting task becomes the current loader, and isReady reports
 * whether that task is still in progress. Completion reaches the caller's callback through a
 * listener chain, and load runs under the instance lock.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbdg;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class NativeAdLoader implements Loader<ModuleComponents> {
  public final AdComponents executors;
  public final Context context;
  @GuardedBy("this")
  public AdLoadTask4 currentLoader;
  public final LoaderDependencies dependencies;
  @GuardedBy("this")
  public final AdRequestBuilder2 requestParams;

  public NativeAdLoader(AdComponents executors, Context context, LoaderDependencies gcObjectProxy, AdRequestBuilder2 requestConfig) {
    this.executors = executors;
    this.context = context;
    this.dependencies = gcObjectProxy;
    this.requestParams = requestConfig;
    // Points the request builder at the dispatcher held by the dependencies, so every built
    // request carries that holder.
    requestConfig.targetingHolder = gcObjectProxy.dispatcher;
  }

  @Override
  public final boolean isReady() {
    // The field is read once into a local because this method is not synchronized; the null check
    // and the inProgress read then see the same task.
    AdLoadTask4 currentLoader = this.currentLoader;
    return currentLoader != null && currentLoader.inProgress;
  }

  @Override
  public final synchronized boolean load(zzbdg remoteAdRequest, String str, LoadOptions configProvider, AdCallback3<? super ModuleComponents> loadAdListener) {
    ActivityInsets componentUtils = AppComponents.instance.cache;
    // Loading proceeds when the context does not require an app ID, or when the request already
    // carries ad info. Otherwise control falls to the missing-app-ID branch at the end.
    if (!ActivityInsets.requiresAppId(this.context) || remoteAdRequest.adInfo != null) {
      if (str == null) {
        LogUtil.logError("Ad unit ID should not be null for NativeAdLoader.");
        // The failure is reported asynchronously on the main executor, and load returns false
        // without touching the builder.
        this.executors.mainExecutor().execute(new MissingAdUnitTask(this));
        return false;
      }
      ParcelReader.prepare(this.context, remoteAdRequest.isTestDevice);
      // Request flag state is enabled only when the flag is on and the request is for a test
      // device.
      if (AppSettings2.INSTANCE.flagReader.getValue(Flags.propagateRequestFlag).booleanValue() && remoteAdRequest.isTestDevice) {
        this.executors.requestFlagState().setEnabled(true);
      }
      int i = configProvider.maxNumAds;
      AdRequestBuilder2 builder = this.requestParams;
      // The builder is shared across calls and changed in place, so these assignments must happen
      // under the lock and before build.
      builder.adRequestHolder = remoteAdRequest;
      builder.requestType = i;
      ConfigSource requestData = builder.build();
      IEventCallback iTimer = requestData.contentFilter;
      // When the built request has a content filter, it is handed to the dispatcher as a pending
      // callback and then flushed.
      if (iTimer != null) {
        ClientFeatures dispatcher = this.dependencies.dispatcher;
        dispatcher.pendingCallback.set(iTimer);
        dispatcher.hasPendingCallback.set(true);
        dispatcher.flush();
      }
      AdComponentBuilder componentBuilder = this.executors.newComponentBuilder();
      AdLoadContext loadContext = new AdLoadContext();
      loadContext.context = this.context;
      loadContext.config = requestData;
      componentBuilder.contextModule = new ServiceConfig(loadContext);
      EventModuleBuilder eventModuleBuilder = new EventModuleBuilder();
      eventModuleBuilder.addListener(this.dependencies.dispatcher, this.executors.mainExecutor());
      componentBuilder.eventModule = new EventModule(eventModuleBuilder);
      LoaderDependencies gcObjectProxy = this.dependencies;
      AppSettings settings = gcObjectProxy.settings;
      AdEventListener adListener = gcObjectProxy.dispatcher.getListener();
      componentBuilder.settingsModule = new SettingsModule(settings, adListener);
      componentBuilder.viewModule = new ViewGroupHolder(null);
      AdComponent component = componentBuilder.build();
      // Records one load attempt in the load statistics.
      this.executors.loadStats().record(1);
      ListenableExecutorService executor = DirectExecutor.INSTANCE;
      Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
      ScheduledExecutorService scheduler = this.executors.scheduledExecutor();
      AdLoadPipeline pipeline = component.getPipeline();
      // Fetch runs first and its future feeds render. The task wraps the render future together
      // with the direct executor and the scheduler.
      ListenableFuture future = (pipeline.renderAd(pipeline.fetchAd()));
      AdLoadTask4 task = new AdLoadTask4(executor, scheduler, future);
      this.currentLoader = task;
      NativeAdListener nativeListener = new NativeAdListener(this, loadAdListener, component);
      LoadTaskCallback callback = new LoadTaskCallback(task, nativeListener);
      // The listener uses the direct executor, so it runs on whichever thread completes the
      // future.
      future.addListener(new CallbackListener(future, callback), executor);
      return true;
    }
    LogUtil.logError("Failed to load the ad because app ID is missing.");
    this.executors.mainExecutor().execute(new MissingAppIdTask(this));
    return false;
  }
}
