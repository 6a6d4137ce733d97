/*
 * Comparator reached through one shared static instance. Both arguments are cast to Integer, so
 * any other type throws ClassCastException, and every compared pair yields 0.
 */
package app.core;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    public static final Comparator INSTANCE = new IntegerComparator();

    @Override
    public final int compare(Object left, Object right) {
        Integer leftValue = (Integer) left;
        Integer rightValue = (Integer) right;
        SortKey<Integer> sortKey = LanguageTrackSelector.LANGUAGE_ORDER;
        return 0;
    }
}
