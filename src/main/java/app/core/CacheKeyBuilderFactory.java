/*
 * Provider that builds a new CacheKeyBuilder on each get call from a context, a name and an
 * integer version. Each value is pulled from its own ValueProvider at the moment of the call.
 */
package app.core;

import android.content.Context;

public final class CacheKeyBuilderFactory implements ValueProvider {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<String> nameProvider;
    public final ValueProvider<Integer> versionProvider;

    public CacheKeyBuilderFactory(ValueProvider<Context> contextProvider, ValueProvider<String> nameProvider, ValueProvider<Integer> versionProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        String name = this.nameProvider.get();
        // intValue unboxes the value, so a null version from the provider throws
        // NullPointerException.
        int version = this.versionProvider.get().intValue();
        return new CacheKeyBuilder(context, name, version);
    }
}
