package app.core;

import java.util.Comparator;

/**
 * Orders RankedItem objects by ascending rank.
 */
public final class ComparatorByRank implements Comparator {
    public static final Comparator INSTANCE = new ComparatorByRank();

    @Override
    public final int compare(Object first, Object second) {
        RankedItem w1 = (RankedItem) first;
        RankedItem w2 = (RankedItem) second;
        // Subtraction overflows for ranks far apart in sign.
        return w1.rank - w2.rank;
    }
}
