/*
 * Sorts MediaFormat2 objects by descending priority, shared through the stateless INSTANCE.
 */
package app.core;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    public static final Comparator INSTANCE = new PriorityComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((MediaFormat2) obj2).priority - ((MediaFormat2) obj).priority;
    }
}
