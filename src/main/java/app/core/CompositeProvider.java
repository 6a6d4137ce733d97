/*
 * Factory that builds a new AdLoaderRegistry2 on each get() call from five injected providers.
 * Three providers yield string-keyed loader maps and one yields AppSettings; those four are
 * resolved at call time. The signals provider is passed on unresolved, so the registry can obtain
 * from it later.
 */
package app.core;

import java.util.Map;

public final class CompositeProvider implements Factory {

    public final Provider2<Map<String, AdLoader2<CachedAd>>> cacheMapProvider;
    public final Provider2<Map<String, AdLoader2<AdSessionHolder>>> adMapProvider;
    public final Provider2<Map<String, AlternateAdLoader<AdSessionHolder>>> adLoaderMapProvider;
    public final Provider2<AdLoaderFactory<AdSignals>> signalsSupplier;
    public final Provider2<AppSettings> clockSupplier;

    public CompositeProvider(Provider2<Map<String, AdLoader2<CachedAd>>> cacheMap, Provider2<Map<String, AdLoader2<AdSessionHolder>>> adMap, Provider2<Map<String, AlternateAdLoader<AdSessionHolder>>> adLoaderMap,  Provider2<AdLoaderFactory<AdSignals>> signalsAdLoader, Provider2<AppSettings> clock) {
        cacheMapProvider = cacheMap;
        adMapProvider = adMap;
        adLoaderMapProvider = adLoaderMap;
        signalsSupplier = signalsAdLoader;
        clockSupplier = clock;
    }

    @Override
    public final Object get() {

        // The providers are cast to their concrete factory types, so any other Provider2
        // implementation makes get() fail with ClassCastException.
        Map cacheMap = ((UnmodifiableMapFactory) cacheMapProvider).get();
        Map<String, AdLoader2<AdSessionHolder>> adMap = ((UnmodifiableMapFactory) adMapProvider).get();
        Map<String, AlternateAdLoader<AdSessionHolder>> adLoaderMap = ((UnmodifiableMapFactory) adLoaderMapProvider).get();

        Provider2<AdLoaderFactory<AdSignals>> signalsLoader = signalsSupplier;
        AppSettings appSettings = ((ProvidedValueFactory) clockSupplier).provide();

         return new AdLoaderRegistry2(cacheMap, adMap, adLoaderMap, signalsLoader, appSettings);
    }
}
