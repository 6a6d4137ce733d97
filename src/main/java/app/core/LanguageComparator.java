/*
 * Adapts ReadinessState.compareValues to the Comparator interface and exposes one shared instance,
 * so code that sorts integer values does not build its own.
 */
package app.core;

import java.util.Comparator;

/**
 * Orders format values (channel counts, pixel counts) increasingly, with -1 (unset) below any
 * set value.
 */
public final class LanguageComparator implements Comparator<Integer> {
    public static final Comparator<Integer> COMPARATOR = new LanguageComparator();

    @Override
    public int compare(Integer left, Integer right) {
        return ReadinessState.compareValues(left, right);
    }
}
