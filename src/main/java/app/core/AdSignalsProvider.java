/*
 * Builds a RequestExecutor for ad requests by taking a Context, an Outcome and an EmptyMetadata
 * from its three providers and passing them to ParcelReader.createRequestExecutor.
 */
package app.core;

import android.content.Context;

public final class AdSignalsProvider implements Factory<RequestExecutor<AdRequest, InterstitialAdHandler>> {
    public final Provider<Context> contextProvider;
    public final Provider<Outcome> workManagerProvider;
    public final Provider<EmptyMetadata> clockProvider;

    public AdSignalsProvider(
            Provider<Context> contextProvider, Provider<Outcome> workManagerProvider, Provider<EmptyMetadata> clockProvider) {
        this.contextProvider = contextProvider;
        this.workManagerProvider = workManagerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final RequestExecutor<AdRequest, InterstitialAdHandler> get() {
        // The providers are read on every get() call, and this factory keeps nothing between
        // calls.
        return ParcelReader.createRequestExecutor(
                contextProvider.get(),
                workManagerProvider.get(),
                clockProvider.get());
    }
}
