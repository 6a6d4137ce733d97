/*
 * Holds the static tables for first bandwidth estimates and the shared instance. Each meter keeps
 * its context, its own copy of the first estimate for each network type, a clock and its listener
 * list. The tables give five estimates per network type, one per country group.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's bandwidth meter, shared by the process. Its first estimate comes from the network
 * type and the country group the device's country is in.
 */
public final class DefaultStateStore implements Marker16 {
    /** The group of each country for the wifi, 2G, 3G, 4G, 5G NSA and 5G SA estimates; empty when none is known. */
    public static final KeyedLists<String, Integer> countryGroups = new KeyedLists<>(new HashMap<>());
    /** Initial estimates in bits per second for each country group, by network type. */
    public static final ImmutableList<Long> bitratesForType2 = ImmutableList.of(6200000L, 3900000L, 2300000L, 1300000L, 620000L);
    /**
     * Like every list here, these are five values in bits per second, one per country group,
     * falling from the first to the last.
     */
    public static final ImmutableList<Long> bitratesForType3 = ImmutableList.of(248000L, 160000L, 142000L, 127000L, 113000L);
    public static final ImmutableList<Long> bitratesForType4 = ImmutableList.of(2200000L, 1300000L, 950000L, 760000L, 520000L);
    public static final ImmutableList<Long> bitratesForType5 = ImmutableList.of(4400000L, 2300000L, 1500000L, 1100000L, 640000L);
    public static final ImmutableList<Long> bitratesForType10 = ImmutableList.of(10000000L, 7200000L, 5000000L, 2700000L, 1600000L);
    public static final ImmutableList<Long> bitratesForType9 = ImmutableList.of(2600000L, 2200000L, 2000000L, 1500000L, 576000L);
    /** The shared meter, made on first use. */
    public static DefaultStateStore instance;

    public final Context context;
    /** The first estimate for each network type. */
    public final Map<Integer, Long> initialBitrates;
    public final NoOpHolder2 clock;
    /** Those told of each new bandwidth estimate. */
    public final CopyOnWriteArrayList<Object> listenerRegistry = new CopyOnWriteArrayList<>();

    /**
     * Only stores what it is given; it reads neither the tables nor the device.
     */
    public DefaultStateStore(Context context, Map<Integer, Long> initialBitrates, NoOpHolder2 clock) {
        this.context = context;
        // A copy, so later changes to the caller's map do not reach this meter.
        this.initialBitrates = new HashMap<>(initialBitrates);
        this.clock = clock;
    }
}
