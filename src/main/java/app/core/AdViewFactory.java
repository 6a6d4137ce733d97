package app.core;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory implements Factory {
    public final InstanceProvider<ListenableExecutorService> adsProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ConfigSource> settingsProvider;
    public final InstanceProvider<ViewGroup> viewGroupProvider;

    public AdViewFactory(InstanceProvider<ListenableExecutorService> adsProvider, InstanceProvider<Context> contextProvider, InstanceProvider<ConfigSource> settingsProvider, InstanceProvider<ViewGroup> viewGroupProvider) {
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
        FieldSupplier2 fieldSupplier = (FieldSupplier2) this.viewGroupProvider; ViewGroup viewGroup = fieldSupplier.source.viewGroup;
        return new AdViewLoader(executor, context, config, viewGroup);
    }
}
