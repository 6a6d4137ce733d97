/*
 * Converts a PriorityLevel to its stored integer through a fixed EnumMap that is filled once at
 * class load.
 */
package app.core;

import java.util.EnumMap;

/** Maps transport priorities to the numbers stored for them. */
public final class EnumConverter {
    private static final EnumMap<PriorityLevel, Integer> PRIORITY_TO_INT = new EnumMap<>(PriorityLevel.class);

    static {
        PRIORITY_TO_INT.put(PriorityLevel.DEFAULT, 0);
        PRIORITY_TO_INT.put(PriorityLevel.VERY_LOW, 1);
        PRIORITY_TO_INT.put(PriorityLevel.HIGHEST, 2);
    }

    /** The stored number of the priority. */
    public static int toInt(PriorityLevel priority) {
        Integer value = PRIORITY_TO_INT.get(priority);
        // A priority with no entry in the map fails here instead of storing a guess; so does null,
        // because EnumMap.get returns null for it. For example, VERY_LOW gives 1.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
