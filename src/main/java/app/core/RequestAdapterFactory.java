/*
 * Factory that builds a new RequestAdapter on each get call from a context and a base component,
 * each fetched from its provider at that time.
 */
package app.core;

import android.content.Context;

public final class RequestAdapterFactory implements Factory<RequestAdapter> {
    public final Provider<Context> contextProvider;
    public final Provider<BaseComponent> componentProvider;

    @Override
    public final RequestAdapter get() {
        return new RequestAdapter(contextProvider.get(), componentProvider.get());
    }

    public RequestAdapterFactory(Provider<Context> contextProvider, Provider<BaseComponent> componentProvider) {
        this.contextProvider = contextProvider;
        this.componentProvider = componentProvider;
    }
}
