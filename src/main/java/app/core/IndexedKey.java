/*
 * Value key for a media period: equal keys name the same period in the same window with the same
 * ad position. The constructors fill unused parts with -1: one for plain content, one for content
 * with a following ad group, one for an ad, and one that copies another key.
 */
package app.core;

/**
 * Identifies a media period: the uid of its period, the ad group and the ad in it (-1 when it is
 * not an ad), the sequence number of its window and the index of the next ad group (-1 for none).
 */
public class IndexedKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public IndexedKey(Object periodUid) {
        this(periodUid, -1, -1, -1L, -1);
    }

    /**
     * For content, sequence 3 with next ad group 0 gives the key (uid, -1, -1, 3, 0).
     */
    public IndexedKey(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public IndexedKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
    }

    public IndexedKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public IndexedKey(IndexedKey other) {
        this(other.periodUid, other.adGroupIndex, other.adIndexInAdGroup, other.windowSequenceNumber, other.nextAdGroupIndex);
    }

    /** True when this id is an ad, not content. */
    public boolean isAd() {
        // A content key has adGroupIndex -1, even when nextAdGroupIndex is set.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IndexedKey)) {
            return false;
        }
        IndexedKey other = (IndexedKey) object;
        // Requires a non-null periodUid; all five fields must match.
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // Built from the same five fields as equals, so equal keys hash alike; the long sequence
        // number adds only its low 32 bits.
        int result = 527 + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        result = 31 * result + (int) windowSequenceNumber;
        return 31 * result + nextAdGroupIndex;
    }
}
