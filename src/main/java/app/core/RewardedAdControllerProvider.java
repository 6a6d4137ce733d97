/*
 * Builds the rewarded ad request executor and chooses between a caching pipeline and a plain
 * DefaultLoader from runtime flags. It reads a client snapshot, either freshly fetched or from the
 * app component's cached copy, and derives an enabled flag from it. The caching loader is built
 * only when the preload limit is positive and the snapshot is enabled, if the flag requires that.
 * Each call to get builds a new executor.
 */
package app.core;

import android.content.Context;

public final class RewardedAdControllerProvider implements BindingFactory<RequestExecutor<AdRequestInput, AdRequestOutput>> {
    public final Provider2<Context> contextProvider;
    public final Provider2<TaskScheduler> schedulerProvider;
    public final Provider2<AdLoaderFactory> adLoaderFactoryProvider;

    @Override
    public final RequestExecutor<AdRequestInput, AdRequestOutput> get() {
        RequestExecutor<AdRequestInput, AdRequestOutput> adLoader;
        Context context = this.contextProvider.get();
        TaskScheduler taskScheduler = this.schedulerProvider.get();
        AdLoaderFactory adLoaderFactory = this.adLoaderFactoryProvider.get();
        ClientSnapshot snapshot;
        // The fresh path calls fetchClientSnapshot on every get. The cached path reads cachedInfo
        // under the component's lock.
        if (AppSettings2.instance.config.get(Flags.USE_FRESH_CLIENT_SNAPSHOT)) {
            AppComponent appComponent = (AppComponent) AppComponents.instance.clientInfo.getComponent();
            snapshot = appComponent.fetchClientSnapshot();
        } else {
            AppComponent appComponent2 = (AppComponent) AppComponents.instance.clientInfo.getComponent();
            synchronized (appComponent2.lock) {
                snapshot = appComponent2.cachedInfo;
            }
        }
        // A missing snapshot counts as disabled.
        boolean enabled = snapshot != null && snapshot.enabled;

        // Example: a limit of 3 with the enabled requirement on and a null snapshot yields a
        // DefaultLoader, while the same limit with the requirement off yields the caching loader.
        // A limit of 0 always yields a DefaultLoader.
        if (AppSettings2.instance.config.get(Flags.REWARDED_PRELOAD_LIMIT) > 0
                && (!AppSettings2.instance.config.get(Flags.REWARDED_PRELOAD_REQUIRES_ENABLED) || enabled)) {

            LoaderSetup loaderSetup = adLoaderFactory.get(AdType.Rewarded, context, taskScheduler, new LoadOperationRef<>(new AdLoadOperation<>()));
            // Wraps a new DefaultLoader in an AdLoaderDelegate and combines it with the setup's
            // request, loader and options, all run on InlineExecutor. The cast throws if adRequest
            // is not an AdRequestInfo.
            adLoader = new CachingAdLoader(new AdLoaderDelegate(new DefaultLoader()), new AdResponseLoader(loaderSetup.adRequest, InlineExecutor.INSTANCE), loaderSetup.adLoader, ((AdRequestInfo) loaderSetup.adRequest).payload.options, InlineExecutor.INSTANCE);
        } else {
            adLoader = new DefaultLoader<>();
        }
        return adLoader;
    }

    public RewardedAdControllerProvider(Provider2<Context> contextProvider, Provider2<TaskScheduler> taskSchedulerProvider, Provider2<AdLoaderFactory> adLoaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = taskSchedulerProvider;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    }
}
