/*
 * Value wrapper around a non-null list of log request entries, whose equality and hash are defined
 * by the list contents.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class BatchedLogRequest extends ItemList {
    public final List<CacheEntryInfo> logRequests;

    public BatchedLogRequest(List<CacheEntryInfo> logRequests) {
        // A null list fails at once with a NullPointerException carrying "Null logRequests".
        Objects.requireNonNull(logRequests, "Null logRequests");
        this.logRequests = logRequests;
    }

    @Override
    public final List<CacheEntryInfo> getItems() {
        return this.logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any ItemList by its items, so equality can hold across different ItemList
        // subclasses.
        if (obj instanceof ItemList) {
            return this.logRequests.equals(((ItemList) obj).getItems());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the list hash with 1000003, so equal lists give equal hashes, as equals requires.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        List<CacheEntryInfo> list = this.logRequests;
        return LogStrings.newBuilderWith("BatchedLogRequest{logRequests=").append(list).append("}").toString();
    }
}
