package app.core;

import java.util.List;

/**
 * Subclasses combine several Constraints inputs into a single Constraints result.
 */
public abstract class InputMerger {

    public static final String TAG = Logger2.truncateTag("InputMerger");

    /**
     * Merges a {@link List} of {@link Constraints} into one.
     *
     * @param inputs a {@link List} of {@link Constraints}
     * @return the merged {@link Constraints}
     */
    public abstract Constraints merge(List<Constraints> inputs);
}
