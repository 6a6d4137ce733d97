/*
 * A factory that fetches an AdSignals from its provider on each get call and wraps it in a Binding
 * with DirectExecutor.INSTANCE.
 */
package app.core;

public final class SignalsProvider implements Factory {
    public final Provider2<AdSignals> provider;

    public SignalsProvider(ModuleConfig config, Provider2<AdSignals> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdSignals signals = provider.get();
        return new Binding<>(signals, DirectExecutor.INSTANCE);
    }
}
