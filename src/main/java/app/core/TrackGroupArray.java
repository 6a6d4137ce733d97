package app.core;

/**
 * The track groups a media period exposes, one {@link FormatGroup} each.
 */
public final class TrackGroupArray {
    public final FormatGroup[] groups;
    public final int length;

    public TrackGroupArray(FormatGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
