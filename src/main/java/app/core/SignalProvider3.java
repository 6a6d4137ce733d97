/*
 * Factory that builds a new Binding on each get(), pairing the provider's listener with a direct
 * executor.
 */
package app.core;

/** Dependency Injection Factory for SignalProvider */
public final class SignalProvider3 implements Factory {

    public final Provider2<NoOpListener2>
            sourceHolder;

    public SignalProvider3(
            Provider2<NoOpListener2> sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Object get() {
        // The provider is queried on every call rather than once at construction.
        NoOpListener2 listener = sourceHolder.get();
        return new Binding<>(listener, DirectExecutor.INSTANCE);
    }
}
