/*
 * Wraps the provider's current SignalResult in a Binding that runs on DirectExecutor, building a
 * new binding on every get.
 */
package app.core;

public final class SignalProviderFactory2 implements Factory {
    public final Provider2<SignalResult> inputProvider;

    /**
     * The module argument is not stored.
     */
    public SignalProviderFactory2(SignalModule bindableAdapterFactory, Provider2<SignalResult> demuxedAdapterProvider) {
        this.inputProvider = demuxedAdapterProvider;
    }

    @Override
    public final Object get() {
        SignalResult adapter = this.inputProvider.get();
        Binding signalBinding = new Binding<>(adapter, DirectExecutor.INSTANCE);
        return signalBinding;
    }
}
