/*
 * Factory that wraps a freshly obtained SignalSource in a new SignalSourceHolder on every get.
 */
package app.core;

public final class SessionProvider5 implements Factory {

    public final Provider2<SignalSource> provider;

    @Override
    public final Object get() {
        SignalSource source = this.provider.get();
        return new SignalSourceHolder(source);
    }

    public SessionProvider5(Provider2<SignalSource> provider) {
        this.provider = provider;
    }
}
