/*
 * Factory that assembles a BannerAdView from ten providers each time get is called. Most providers
 * are cast to concrete module types and read through a method or a module field, while the
 * context, impression reporter and executor come from plain get calls. The ad size, view and
 * signal supplier are checked for null with the injection-style message, so a missing one fails
 * before the view is built; the web view is passed on unchecked.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SignalProviderFactory implements Factory<BannerAdView> {

    public final Provider2<ModuleComponentsBuilder> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSize3> adSizeProvider;
    public final Provider2<View> viewProvider;
    public final Provider2<AdWebView> adWebViewProvider;
    public final Provider2<SignalSupplier3> signalSourceProvider;
    public final Provider2<AppSettings> appSettingsProvider;
    /**
     * Supplies the ImpressionReporter that is handed to BannerAdView.
     */
    public final Provider2<ImpressionReporter> adRequestHelperProvider;
    /**
     * Handed to BannerAdView wrapped by DoubleCheckProvider instead of being resolved in get.
     */
    public final Provider2<AdEventSource> secondaryConfigProvider;
    public final Provider2<Executor> executorProvider;

    public SignalProviderFactory(Provider2<ModuleComponentsBuilder> configProvider,
                                 Provider2<Context> contextProvider,
                                 Provider2<AdSize3> adSizeProvider,
                                 Provider2<View> viewProvider,
                                 Provider2<AdWebView> adWebViewProvider,
                                 Provider2<SignalSupplier3> signalSourceProvider,
                                 Provider2<AppSettings> appSettingsProvider,
                                 Provider2<ImpressionReporter> adRequestHelperProvider,
                                 Provider2<AdEventSource> secondaryConfigProvider,
                                 Provider2<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.adSizeProvider = adSizeProvider;
        this.viewProvider = viewProvider;
        this.adWebViewProvider = adWebViewProvider;
        this.signalSourceProvider = signalSourceProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.adRequestHelperProvider = adRequestHelperProvider;
        this.secondaryConfigProvider = secondaryConfigProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final BannerAdView get() {
        // The config comes from createConfig on the SignalModule, called each time get runs.
        ModuleComponentsBuilder signalConfig = ((SignalModule) this.configProvider).createConfig();
        Context context = contextProvider.get();
        // The ad size is read from the module's field rather than through get; the cast fails if
        // the provider is not an AdSizeModule.
        AdSize3 adSize3 = ((AdSizeModule) this.adSizeProvider).module.adSize;
        Objects.requireNonNull(adSize3, "Cannot return null from a non-@Nullable @Provides method");
        View view = ((ViewProvider) this.viewProvider).module.view;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        AdWebView adWebView = ((ContextHolder3) this.adWebViewProvider).module.adWebView;
        SignalSupplier3 signalSupplier = ((SignalSourceModule) this.signalSourceProvider).module.signalSupplier;
        Objects.requireNonNull(signalSupplier, "Cannot return null from a non-@Nullable @Provides method");
        // App settings come through provide on a ProvidedValueFactory rather than through get.
        AppSettings appSettings = ((ProvidedValueFactory) this.appSettingsProvider).provide();
        ImpressionReporter adRequestHelper = adRequestHelperProvider.get();
        // The arguments follow BannerAdView's constructor order, and the executor is fetched only
        // at this point, after all the other values.
        return new BannerAdView(
                signalConfig,
                context,
                adSize3,
                view,
                adWebView,
                signalSupplier,
                appSettings,
                adRequestHelper,
                DoubleCheckProvider.provider(this.secondaryConfigProvider),
                this.executorProvider.get());
    }
}
