/*
 * Factory that builds a new AdapterImpl on each get call from three providers: a Context, a set of
 * result-callback bindings and the ad configuration.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class AdapterFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<Set<Binding<ResultCallback2>>> setProvider;
    public final Provider2<AdConfig> requestProvider;

    public AdapterFactory(Provider2<Context> contextProvider, Provider2<Set<Binding<ResultCallback2>>> setProvider, Provider2<AdConfig> requestProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // The set provider and config provider are cast to CombinedSetSupplier and
        // AdConfigProvider. Other provider types therefore fail here at get time with
        // ClassCastException.
        return new AdapterImpl(this.contextProvider.get(), ((CombinedSetSupplier) this.setProvider).get(), ((AdConfigProvider) this.requestProvider).getAdConfig());
    }
}
