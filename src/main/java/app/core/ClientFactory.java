/*
 * Builds a new AdClient on each get call by reading the config, context, ad unit id, storage and
 * network from five injected providers in that order and passing them to AdClient's constructor.
 */
package app.core;

import android.content.Context;

public final class ClientFactory implements Factory {
	public final Provider2<ClientConfig> clientConfigProvider;
	public final Provider2<Context> contextProvider;
	public final Provider2<String> adUnitIdProvider;
	public final Provider2<ClientStorage> storageProvider;
	public final Provider2<ClientNetwork> networkProvider;

	public ClientFactory(Provider2<ClientConfig> clientConfigProvider, Provider2<Context> contextProvider, Provider2<String> adUnitIdProvider, Provider2<ClientStorage> storageProvider, Provider2<ClientNetwork> networkProvider) {
		this.clientConfigProvider = clientConfigProvider;
		this.contextProvider = contextProvider;
		this.adUnitIdProvider = adUnitIdProvider;
		this.storageProvider = storageProvider;
		this.networkProvider = networkProvider;
	}

	@Override
	public final Object get() {
		ClientConfig clientConfig = this.clientConfigProvider.get();
		Context context = this.contextProvider.get();
		String adUnitId = this.adUnitIdProvider.get();
		ClientStorage storage = this.storageProvider.get();
		ClientNetwork network = this.networkProvider.get();
		// No null checks are made, so whatever the providers return, including null, reaches
		// AdClient as is.
		return new AdClient(clientConfig, context, adUnitId, storage, network);
	}

}
