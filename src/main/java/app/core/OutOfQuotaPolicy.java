/*
 * Value object holding work conditions: a required network type and three boolean requirements. It
 * copies field by field and compares all four fields for equality.
 */
package app.core;

/**
 * The conditions a unit of work waits for; {@link #NONE} asks for none.
 */
public final class OutOfQuotaPolicy {
    /**
     * A single shared instance whose fields are public and mutable, so a change made to NONE is
     * seen by every holder of it.
     */
    public static final OutOfQuotaPolicy NONE = new OutOfQuotaPolicy();

    /**
     * Defaults to not requiring a network; the three flags default to false.
     */
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    /** Whether the work waits for the device to charge. */
    public boolean requiresCondition;

    /** Whether the work waits for a battery that is not low. */
    public boolean isSelected;

    /** Whether the work waits for storage that is not low. */
    public boolean requiresStorageNotLow;

    public OutOfQuotaPolicy() {
    }

    /**
     * Copies every field, giving an independent object that can be changed without affecting the
     * source.
     */
    public OutOfQuotaPolicy(OutOfQuotaPolicy other) {
        requiredNetworkType = other.requiredNetworkType;
        requiresCondition = other.requiresCondition;
        isSelected = other.isSelected;
        requiresStorageNotLow = other.requiresStorageNotLow;
    }

    @Override
    public boolean equals(Object o) {
        // A null or an object of another class fails the instanceof check and is unequal.
        if (!(o instanceof OutOfQuotaPolicy)) {
            return false;
        }
        OutOfQuotaPolicy other = (OutOfQuotaPolicy) o;
        return other.requiredNetworkType == requiredNetworkType && other.requiresCondition == requiresCondition
                && other.isSelected == isSelected && other.requiresStorageNotLow == requiresStorageNotLow;
    }

    @Override
    public int hashCode() {
        // Only the network type feeds the hash. Objects that are equal share it, so the equals
        // contract holds, but objects differing only in their flags collide.
        return requiredNetworkType.hashCode();
    }
}
