/*
 * Factory that builds a fresh SessionBundle2 on each get call from three providers, asking them in
 * first, second, third order.
 */
package app.core;

public final class CompositeProvider2 implements Factory {
    public final Provider2<StringPair> thirdProvider;
    public final Provider2<DeviceInfo> secondProvider;
    public final Provider2<SessionManager> firstProvider;

    @Override
    public final Object get() {
        // Nothing is cached, so each call creates a new bundle and queries every provider again.
        return new SessionBundle2(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public CompositeProvider2(Provider2<SessionManager> firstProvider,
                              Provider2<DeviceInfo> secondProvider,
                              Provider2<StringPair> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
