/*
 * Builds a new ClientInfo3 on each get from the current context and the settings field of the
 * service config, both read from their providers at call time.
 */
package app.core;

import android.content.Context;

public final class ClientInfoFactory implements Factory<ClientInfo3> {
    public final Provider2<Context> contextSource;
    public final Provider2<ServiceConfig> httpSource;

    public ClientInfoFactory(AdModule module, Provider2<Context> contextProvider, Provider2<ServiceConfig> configProvider) {
        this.contextSource = contextProvider;
        this.httpSource = configProvider;
    }

    @Override
    public final ClientInfo3 get() {
        // The providers must be a ContextModule and a ConfigSourceModule, or these casts throw.
        Context context = ((ContextModule) this.contextSource).getContext();
        ServiceConfig config = ((ConfigSourceModule) this.httpSource).getConfig();
        return new ClientInfo3(context, config.settings);
    }
}
