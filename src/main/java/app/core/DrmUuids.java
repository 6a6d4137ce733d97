/*
 * Holds two constant UUIDs, parsed with UUID.fromString when the class loads. The private
 * constructor keeps the class from being instantiated.
 */
package app.core;

import java.util.UUID;

/**
 * The UUIDs that mark the versions of the serialized parse-state machine format.
 */
public final class DrmUuids {
    /** The current format: the base format with lexer actions, precedence and Unicode SMP. */
    public static final UUID first = UUID.fromString("59627784-3BE5-417A-B9EB-8131A7286974");
    /** The base format. */
    public static final UUID second = UUID.fromString("33761B2D-78BB-4A43-8B0B-4F5BEE8AACF3");

    private DrmUuids() {
    }
}
