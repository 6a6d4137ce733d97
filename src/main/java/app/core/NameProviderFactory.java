/*
 * Creates a NameProvider from a new NonNullDefaults2, the shared default executor and a string
 * from the stored provider. That provider must be a StringProvider for the cast in get() to
 * succeed.
 */
package app.core;

import java.util.Objects;

public final class NameProviderFactory implements Factory {
    public final Provider2<String> stringProvider;

    /**
     * Only the string provider is kept.
     */
    public NameProviderFactory(Provider2<NonNullDefaults2> manifestAdNetworkInfoProvider, Provider2<ListenableExecutorService> executorProvider, Provider2<String> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        NonNullDefaults2 nonNullDefaults2 = new NonNullDefaults2();
        ListenableExecutorService defaultExecutor = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        String str = ((StringProvider) stringProvider).provideString();
        return new NameProvider(nonNullDefaults2, defaultExecutor, str);
    }
}
