/*
 * Factory that builds a new SignalResult on each get() from a context and a synced config store
 * taken from its two providers. The providers must be a ContextProvider2 and a ConfigProvider4,
 * because get() casts them and otherwise throws ClassCastException.
 */
package app.core;

import android.content.Context;

public final class ServiceFactory6 implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<SyncedConfigStore> configProvider;

    @Override
    public final Object get() {
        final Context context = ((ContextProvider2) this.contextProvider).getContext();
        final SyncedConfigStore config = ((ConfigProvider4) this.configProvider).get();
        return new SignalResult(context, config);
    }

    public ServiceFactory6(final Provider2<Context> contextProvider, final Provider2<SyncedConfigStore> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
}
