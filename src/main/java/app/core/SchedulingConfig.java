/*
 * Holds the clock and the per-priority values of the scheduler configuration, both set once at
 * construction.
 */
package app.core;

import java.util.Map;

/** The scheduler configuration: the clock it reads and the values for each priority. */
public final class SchedulingConfig extends DeviceInfo2 {
    public final NetworkConfig clock;
    public final Map<PriorityLevel, DeviceInfo2.ConfigValue> values;

    public SchedulingConfig(NetworkConfig clock, Map<PriorityLevel, DeviceInfo2.ConfigValue> values) {
        this.clock = clock;
        this.values = values;
    }
}
