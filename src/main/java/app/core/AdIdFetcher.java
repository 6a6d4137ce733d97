/*
 * Runnable that creates and starts an AdvertisingIdClient for the shared owner state and stores it
 * there, setting the stored client back to null when starting fails.
 */
package app.core;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.Objects;

public final class AdIdFetcher implements Runnable {
	public final SharedState2 owner;

	public AdIdFetcher(SharedState2 owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		SharedState2 owner2 = owner;
		Objects.requireNonNull(owner2);
		try {
			// Skipped when a client is already stored or the owner is disabled.
			if (owner2.client == null && owner2.enabled) {
				AdvertisingIdClient adIdClient = new AdvertisingIdClient(owner2.context);
				adIdClient.start();
				owner2.client = adIdClient;
			}
		} catch (FetchException | IOException e) {
			owner2.client = null;
		}
	}
}
