// Stand-in for the ads SDK's registry of the cache, ad and alternate loaders by adapter name.
package app.core;

import java.util.Map;

/** Holds the loader maps by adapter name, the signals loader provider and the app settings. */
public final class AdLoaderRegistry2 {
    public final Map<String, AdLoader2<CachedAd>> cacheLoaders;
    public final Map<String, AdLoader2<AdSessionHolder>> adLoaders;
    public final Map<String, AlternateAdLoader<AdSessionHolder>> alternateLoaders;
    public final Provider2<AdLoaderFactory<AdSignals>> signalsLoader;
    public final AppSettings appSettings;

    public AdLoaderRegistry2(Map<String, AdLoader2<CachedAd>> cacheLoaders, Map<String, AdLoader2<AdSessionHolder>> adLoaders,
            Map<String, AlternateAdLoader<AdSessionHolder>> alternateLoaders, Provider2<AdLoaderFactory<AdSignals>> signalsLoader,
            AppSettings appSettings) {
        this.cacheLoaders = cacheLoaders;
        this.adLoaders = adLoaders;
        this.alternateLoaders = alternateLoaders;
        this.signalsLoader = signalsLoader;
        this.appSettings = appSettings;
    }
}
