package app.core;

/**
 * The conditions a unit of work waits for; {@link #NONE} asks for none.
 */
public final class OutOfQuotaPolicy {
    public static final OutOfQuotaPolicy NONE = new OutOfQuotaPolicy();

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public OutOfQuotaPolicy() {
    }

    public OutOfQuotaPolicy(OutOfQuotaPolicy other) {
        requiredNetworkType = other.requiredNetworkType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutOfQuotaPolicy && ((OutOfQuotaPolicy) o).requiredNetworkType == requiredNetworkType;
    }

    @Override
    public int hashCode() {
        return requiredNetworkType.hashCode();
    }
}
