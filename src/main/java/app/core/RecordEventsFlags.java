/*
 * Holds a single boolean flag definition for recording events, defaulting to false.
 */
package app.core;

public final class RecordEventsFlags {
    public static final FlagDefinition<Boolean> recordEventsEnabled = FlagDefinition.define("gads:leibniz:record_events:enable", false);
}
