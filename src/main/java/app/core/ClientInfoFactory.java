package app.core;

import android.content.Context;

/**
 * Builds client info from the context and config settings each time get is called.
 */
public final class ClientInfoFactory implements Factory<ClientInfo2> {
    public final InstanceProvider<Context> contextSource;
    public final InstanceProvider<ConfigSource> httpSource;

    public ClientInfoFactory(AdModule module, InstanceProvider<Context> contextProvider, InstanceProvider<ConfigSource> configProvider) {
        this.contextSource = contextProvider;
        this.httpSource = configProvider;
    }

    @Override
    public final ClientInfo2 get() {
        // The providers must be ContextModule and ConfigSourceModule, or the casts throw.
        Context context = ((ContextModule) this.contextSource).getContext();
        ConfigSource config = ((ConfigSourceModule) this.httpSource).getConfig();
        return new ClientInfo2(context, config.settings);
    }
}
