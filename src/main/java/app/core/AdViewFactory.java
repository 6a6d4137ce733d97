/*
 * Assembles an AdViewLoader from an executor, a context, a config source and a container view,
 * reading each from its provider on every get call. Only the executor comes through the generic
 * get. The other three providers are cast to concrete types and read directly, so any other
 * Provider2 implementation fails with ClassCastException when get runs.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory implements Factory {
    public final Provider2<ListenableExecutorService> adsProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<ConfigSource> settingsProvider;
    public final Provider2<ViewGroup> viewGroupProvider;

    public AdViewFactory(Provider2<ListenableExecutorService> adsProvider, Provider2<Context> contextProvider, Provider2<ConfigSource> settingsProvider, Provider2<ViewGroup> viewGroupProvider) {
        this.adsProvider = adsProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.viewGroupProvider = viewGroupProvider;
    }

    @Override
    public final Object get() {
        ListenableExecutorService executor = this.adsProvider.get();
        ContextProvider2 contextProvider2 = (ContextProvider2) this.contextProvider; Context context = contextProvider2.getContext();
        ConfigProvider configProvider = (ConfigProvider) this.settingsProvider; ConfigSource config = configProvider.getConfig();
        // The container is read from the supplier's holder at call time, not stored in this
        // factory.
        FieldSupplier2 fieldSupplier = (FieldSupplier2) this.viewGroupProvider; ViewGroup viewGroup = fieldSupplier.holder.container;
        return new AdViewLoader(executor, context, config, viewGroup);
    }
}
