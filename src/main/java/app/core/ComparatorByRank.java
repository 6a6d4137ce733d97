package app.core;

import java.util.Comparator;

/**
 * Orders Sample objects by ascending sequence (the order they were added in).
 */
public final class ComparatorByRank implements Comparator {
    public static final Comparator INSTANCE = new ComparatorByRank();

    @Override
    public final int compare(Object first, Object second) {
        Sample w1 = (Sample) first;
        Sample w2 = (Sample) second;
        // Subtraction overflows for ranks far apart in sign.
        return w1.sequence - w2.sequence;
    }
}
