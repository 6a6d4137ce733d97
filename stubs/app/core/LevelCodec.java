// Stand-in for the transport runtime's priority mapping.
package app.core;

/** Turns a priority level into its stored number and back. */
public final class LevelCodec {
    public static int toInt(PriorityLevel level) {
        return level.ordinal();
    }

    public static PriorityLevel decode(int value) {
        PriorityLevel[] levels = PriorityLevel.values();
        if (value < 0 || value >= levels.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return levels[value];
    }
}
