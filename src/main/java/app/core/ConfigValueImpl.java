/*
 * Immutable value of three scheduler settings, plus a Builder that gathers them in any order and
 * checks in build that all three were given before making the value.
 */
package app.core;

import java.util.Set;

/** The scheduler's per-priority values: delay delta, maximum allowed delay and flags. */
public final class ConfigValueImpl extends DeviceInfo2.ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<DeviceInfo2.Flag> flags;

    public ConfigValueImpl(long delta, long maxAllowedDelay, Set<DeviceInfo2.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    /** Collects the three values; build() fails while any is missing. */
    public static final class Builder extends DeviceInfo2.ConfigValue.Builder {
        /**
         * Boxed, so null means not yet set.
         */
        public Long delta;
        public Long maxAllowedDelay;
        public Set<DeviceInfo2.Flag> flags;

        @Override
        public DeviceInfo2.ConfigValue.Builder setDelta(long delta) {
            this.delta = delta;
            return this;
        }

        @Override
        public DeviceInfo2.ConfigValue.Builder setMaxAllowedDelay(long maxAllowedDelay) {
            this.maxAllowedDelay = maxAllowedDelay;
            return this;
        }

        @Override
        public DeviceInfo2.ConfigValue build() {
            // Names of unset properties are appended one per check: with delta and flags unset,
            // the error reads Missing required properties: delta flags.
            String missing = "";
            if (delta == null) {
                missing += " delta";
            }
            if (maxAllowedDelay == null) {
                missing += " maxAllowedDelay";
            }
            if (flags == null) {
                missing += " flags";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing cannot meet a null here, as each null was rejected above.
            return new ConfigValueImpl(delta, maxAllowedDelay, flags);
        }
    }
}
