// Stand-in for the ads SDK's factory of the context module.
package app.core;

import android.content.Context;

/** Factory that builds a ContextModule from the context its provider gives. */
public class ContextModuleHolder implements Factory<ContextModule> {
    public final Provider2<Context> contextProvider;

    public ContextModuleHolder(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextModule get() {
        return new ContextModule(contextProvider.get());
    }
}
