/*
 * Nests the Flag conditions and ConfigValue, whose builder is a ConfigValueImpl.Builder.
 * DeviceInfo2 itself has no members beyond these types.
 */
package app.core;

import java.util.Collections;

/**
 * The transport scheduler's configuration: per priority, how long an upload may be delayed and
 * which device conditions it waits for.
 */
public abstract class DeviceInfo2 {

    /** Conditions the device must meet before a scheduled upload runs. */
    public enum Flag {
        NETWORK_UNMETERED,
        DEVICE_IDLE
    }

    /** The scheduling values of one priority. */
    public abstract static class ConfigValue {

        /** Returns a builder whose flags start as the empty set. */
        public static Builder builder() {
            // flags is set on the implementation builder directly, since Builder has no flag
            // setter, so a built value starts with no conditions.
            ConfigValueImpl.Builder builder = new ConfigValueImpl.Builder();
            builder.flags = Collections.emptySet();
            return builder;
        }

        /** Builds a ConfigValue. */
        public abstract static class Builder {
            public abstract Builder setDelta(long delta);

            public abstract Builder setMaxAllowedDelay(long maxAllowedDelay);

            public abstract ConfigValue build();
        }
    }
}
