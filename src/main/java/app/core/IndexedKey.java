package app.core;

/**
 * Identifies a media period: the key of its period, the ad group and the ad in it (-1 when it is
 * not an ad), the sequence number of its window and the index of the next ad group (-1 for none).
 */
public class IndexedKey {
    public final Object key;
    public final int firstIndex;
    public final int secondIndex;
    public final long sequenceNumber;
    public final int nextIndex;

    public IndexedKey(Object key) {
        this(key, -1, -1, -1L, -1);
    }

    public IndexedKey(Object key, long sequenceNumber, int nextIndex) {
        this(key, -1, -1, sequenceNumber, nextIndex);
    }

    public IndexedKey(Object key, int firstIndex, int secondIndex, long sequenceNumber) {
        this(key, firstIndex, secondIndex, sequenceNumber, -1);
    }

    public IndexedKey(Object key, int firstIndex, int secondIndex, long sequenceNumber, int nextIndex) {
        this.key = key;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.sequenceNumber = sequenceNumber;
        this.nextIndex = nextIndex;
    }

    public IndexedKey(IndexedKey other) {
        this(other.key, other.firstIndex, other.secondIndex, other.sequenceNumber, other.nextIndex);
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
        return key.equals(other.key) && firstIndex == other.firstIndex && secondIndex == other.secondIndex
                && sequenceNumber == other.sequenceNumber && nextIndex == other.nextIndex;
    }

    @Override
    public int hashCode() {
        int result = 527 + key.hashCode();
        result = 31 * result + firstIndex;
        result = 31 * result + secondIndex;
        result = 31 * result + (int) sequenceNumber;
        return 31 * result + nextIndex;
    }
}
