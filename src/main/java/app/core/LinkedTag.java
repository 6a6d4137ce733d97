package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * A tag that points to its parent tag, forming a chain of tags.
 */
@ParametersAreNonnullByDefault
@Deprecated
public final class LinkedTag {

    public final long timestamp;
    public final String label;
    public final LinkedTag parent;

    public LinkedTag(long timestamp, String label, LinkedTag parent) {
        this.timestamp = timestamp;
        this.label = label;
        this.parent = parent;
    }
}
