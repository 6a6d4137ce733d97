/*
 * Extends IndexedKey with constructors that pass straight to the superclass; withValue rekeys a
 * value.
 */
package app.core;

public final class RetainedValue extends IndexedKey {
    public RetainedValue(final Object key, final long sequenceNumber, final int nextIndex) {
        super(key, sequenceNumber, nextIndex);
    }

    /**
     * Reuses this when periodUid equals v; otherwise copies the indices and sequence number under
     * key v. Either result is wrapped by the IndexedKey constructor.
     */
    public final RetainedValue withValue(final Object v) {
        return new RetainedValue(this.periodUid.equals(v) ? this : new IndexedKey(v, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex));
    }

    public RetainedValue(final Object key) {
        super(key);
    }

    public RetainedValue(final IndexedKey indexedKey) {
        super(indexedKey);
    }

    public RetainedValue(final Object key, final int firstIndex, final int secondIndex, final long sequenceNumber) {
        super(key, firstIndex, secondIndex, sequenceNumber);
    }
}
