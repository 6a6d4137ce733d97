/*
 * An immutable result of one step of a seek search: type says what was found, and the two position
 * fields carry the timestamp and byte position that go with it.
 */
package app.core;

/**
 * What one step of a bisecting seek found: the target frame's position, or a new floor or
 * ceiling (timestamp and byte position) for the search, or no timestamp at all.
 */
public final class TimestampSearchResult {
    /**
     * 0 means the target was found; the negative values say which bound of the search the other
     * two fields replace.
     */
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
