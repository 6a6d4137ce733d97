/*
 * Supplier that builds a fresh SchedulingConfig on each get, from the supplied NetworkConfig and a
 * fixed table of per-priority ConfigValues. DEFAULT gets delta 30000, HIGHEST gets delta 1000, and
 * VERY_LOW gets delta 86400000 plus the NETWORK_UNMETERED and DEVICE_IDLE flags. All three share a
 * max allowed delay of 86400000.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class ConfigProvider6 implements Supplier {
    public final Supplier<NetworkConfig> clock;

    public ConfigProvider6(Supplier<NetworkConfig> clock) {
        this.clock = clock;
    }

    @Override
    public final Object get() {
        // The NetworkConfig is fetched before the map is built but is only null-checked
        // afterwards, so a null result still throws, with the message about the missing clock
        // property.
        NetworkConfig networkConfig = this.clock.get();
        HashMap<PriorityLevel, DeviceInfo2.ConfigValue> hashMap = new HashMap<>();
        PriorityLevel priorityLevel = PriorityLevel.DEFAULT;
        DeviceInfo2.ConfigValue.Builder builder = DeviceInfo2.ConfigValue.builder();
        builder.setDelta(30000L);
        builder.setMaxAllowedDelay(86400000L);
        hashMap.put(priorityLevel, builder.build());
        priorityLevel = PriorityLevel.HIGHEST;
        builder = DeviceInfo2.ConfigValue.builder();
        builder.setDelta(1000L);
        builder.setMaxAllowedDelay(86400000L);
        hashMap.put(priorityLevel, builder.build());
        priorityLevel = PriorityLevel.VERY_LOW;
        builder = DeviceInfo2.ConfigValue.builder();
        builder.setDelta(86400000L);
        builder.setMaxAllowedDelay(86400000L);
        DeviceInfo2.Flag[] flags = new DeviceInfo2.Flag[]{DeviceInfo2.Flag.NETWORK_UNMETERED, DeviceInfo2.Flag.DEVICE_IDLE};
        Set flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        // The flags are written straight into the field of ConfigValueImpl.Builder. The builder
        // returned by DeviceInfo2.ConfigValue.builder() must be of that type, or this cast throws.
        ConfigValueImpl.Builder implBuilder = (ConfigValueImpl.Builder) builder;
        Objects.requireNonNull(flagSet, "Null flags");
        implBuilder.flags = flagSet;
        hashMap.put(priorityLevel, implBuilder.build());
        Objects.requireNonNull(networkConfig, "missing required property: clock");
        int size = hashMap.keySet().size();
        PriorityLevel.values();
        // The three puts above use distinct keys, so the size is 3 here and the check passes; it
        // throws only if a priority were left out of the map.
        if (size < 3) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulingConfig(networkConfig, hashMap);
    }
}
