/*
 * Value key that compares by both id and ICY flag, so the same id with and without the flag gives
 * two distinct keys.
 */
package app.core;

/**
 * Identifies a track of a progressive period: the extractor's track id, and whether it is the
 * track that carries ICY stream metadata.
 */
public final class TrackKey {
    public final int id;
    public final boolean isIcyTrack;

    public TrackKey(int id, boolean isIcyTrack) {
        this.id = id;
        this.isIcyTrack = isIcyTrack;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackKey other = (TrackKey) obj;
        return id == other.id && isIcyTrack == other.isIcyTrack;
    }

    @Override
    public int hashCode() {
        // The flag is folded into the low end: id 2 hashes to 62, or to 63 for the ICY track.
        return id * 31 + (isIcyTrack ? 1 : 0);
    }
}
