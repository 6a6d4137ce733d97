/*
 * Orders Fingerprint objects by rank, and by id when ranks match.
 */
package app.core;

import java.util.Comparator;

public final class TicketComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Fingerprint fingerprint = (Fingerprint) obj;
        Fingerprint fingerprint2 = (Fingerprint) obj2;
        int i = fingerprint.rank - fingerprint2.rank;
        // For equal ranks the id difference decides; for example, ids 5 and 3 give 2, so 3 sorts
        // first.
        return i != 0 ? i : (int) (fingerprint.id - fingerprint2.id);
    }
}
