// Stand-in for the transport runtime's priority mapping.
package app.core;

/** Turns a stored priority number back into its level. */
public final class LevelCodec {
    public static PriorityLevel decode(int value) {
        PriorityLevel[] levels = PriorityLevel.values();
        if (value < 0 || value >= levels.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return levels[value];
    }
}
