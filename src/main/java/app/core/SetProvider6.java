/*
 * Factory that contributes either a single Binding of the device identifier with the direct
 * executor, or an empty set, depending on the DEVICE_ID_ENABLED flag.
 */
package app.core;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider6 implements Factory {
    public final Provider2<DeviceIdentifier> provider;

    public SetProvider6(Provider2<Executor> provider2, Provider2<DeviceIdentifier> provider22) {
        this.provider = provider22;
    }

    @Override
    public final Object get() {
        Set set;
        ListenableExecutorService listenableExecutorService = DirectExecutor.defaultExecutor;
        Objects.requireNonNull(listenableExecutorService, "Cannot return null from a non-@Nullable @Provides method");
        // The identifier is fetched even when the flag is off and the result ends up empty.
        DeviceIdentifier deviceIdentifier = this.provider.get();
        ConfigFlag<Boolean> configFlag2 = Flags.DEVICE_ID_ENABLED;
        if (AppSettings2.instance.flags.get(configFlag2).booleanValue()) {
            set = Collections.singleton(new Binding(deviceIdentifier, listenableExecutorService));
        } else {
            set = Collections.emptySet();
        }
        // Both branches yield a non-null immutable set, so this check only enforces the provider
        // contract.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
