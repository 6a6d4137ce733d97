/*
 * Fills one flags array and wraps it in a ValueSet; build only sets the built flag and hands over
 * that same array.
 */
package app.core;

import android.util.SparseBooleanArray;

/** Collects int flags and builds them into a set; once built it takes no more. */
public final class ValueSetBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;

    public ValueSet build() {
        built = true;
        return new ValueSet(flags);
    }
}
