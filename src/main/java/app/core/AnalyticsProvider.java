/*
 * Factory that builds a new AdLoaderFactory2 on each get() from a context, a version object and a
 * label string read from the shared settings store under Flags.versionLabel. The context and
 * version come from the two providers, which get() casts to their concrete provider types.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

public final class AnalyticsProvider implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<zzcgz> versionProvider;

    @Override
    public final Object get() {
        // Throws ClassCastException unless the provider is a ContextProvider3; the same holds for
        // the version provider and ConfigSupplier.
        Context context = ((ContextProvider3) this.contextProvider).getContext();
        final zzcgz version = ((ConfigSupplier) this.versionProvider).get();
        synchronized (new Object()) {
            Context applicationContext = context.getApplicationContext();
            // Uses the application context when there is one, otherwise the context exactly as
            // given.
            Context appContext = applicationContext != null ? applicationContext : context;
            ConfigFlag<String> labelFlag = Flags.versionLabel;
            String label = AppSettings2.instance.store.get(labelFlag);
            return new AdLoaderFactory2(appContext, version, label);
        }
    }

    public AnalyticsProvider(final Marker module, final Provider2<Context> contextProvider, final Provider2<zzcgz> versionProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }
}
