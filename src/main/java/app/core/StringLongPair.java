/*
 * Key paired with a Long value, booleans stored as 1 or 0, with equality and hashing over both
 * parts.
 */
package app.core;

public class StringLongPair {
    public String key;
    public Long value;

    public StringLongPair(String k, long value) {
        this.key = k;
        this.value = value;
    }

    public StringLongPair(String k, boolean value) {
        this.key = k;
        this.value = value ? 1L : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StringLongPair)) return false;

        final StringLongPair stringLongPair = (StringLongPair) obj;

        // A null key on this pair throws NullPointerException here and in hashCode.
        if (!this.key.equals(stringLongPair.key)) {
            return false;
        }

        return this.value != null ? this.value.equals(stringLongPair.value) : stringLongPair.value == null;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the key hash plus the value hash, adding nothing for a null value.
        int hashCode = this.key.hashCode() * 31;
        if (this.value != null) {
            hashCode += this.value.hashCode();
        }

        return hashCode;
    }
}
