/*
 * Factory that, on each get, pulls a scheduled loader, an executor service, a banner RTB adapter
 * and a response helper from its providers and bundles them into a new AdDependencies.
 */
package app.core;

public final class SignalDependencyFactory implements Factory {
    public final Provider2<ScheduledLoader> scheduledLoaderProvider;
    public final Provider2<ListenableExecutorService> executorServiceProvider;
    public final Provider2<BannerRtbAdapter> bannerRtbProvider;
    public final Provider2<ResponseHelper> responseHelperProvider;

    public SignalDependencyFactory(Provider2<ScheduledLoader> scheduledLoaderProvider,
                                   Provider2<ListenableExecutorService> executorServiceProvider,
                                   Provider2<BannerRtbAdapter> bannerRtbProvider,
                                   Provider2<ResponseHelper> responseHelperProvider) {
        this.scheduledLoaderProvider = scheduledLoaderProvider;
        this.executorServiceProvider = executorServiceProvider;
        this.bannerRtbProvider = bannerRtbProvider;
        this.responseHelperProvider = responseHelperProvider;
    }

    @Override
    public final Object get() {
        ScheduledLoader scheduledLoader = this.scheduledLoaderProvider.get();
        ListenableExecutorService executorService = this.executorServiceProvider.get();
        // The banner and response-helper providers are cast to BannerRtbModule and
        // ResponseHelperModule, so other provider types fail here with ClassCastException.
        BannerRtbAdapter bannerRtbAdapter = ((BannerRtbModule) this.bannerRtbProvider).get();
        ResponseHelper responseHelper = ((ResponseHelperModule) this.responseHelperProvider).get();

        // The response helper goes before the banner adapter, unlike the field order, to match the
        // AdDependencies constructor.
        return new AdDependencies<>(scheduledLoader,
                executorService,
                responseHelper,
                bannerRtbAdapter);
    }
}
