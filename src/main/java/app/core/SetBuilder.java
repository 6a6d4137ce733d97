/*
 * One-shot builder that collects int keys into a SparseBooleanArray, each mapped to true, and
 * wraps the array in a SparseBooleanKey. Both add and build first pass !built to
 * AppUtils.ensureState, and build sets built, so the builder is meant to be used for a single
 * build.
 */
package app.core;

import android.util.SparseBooleanArray;

public final class SetBuilder {
    public final SparseBooleanArray values;
    public boolean built;

    public SetBuilder() {
        this.values = new SparseBooleanArray();
    }

    public final SetBuilder add(int i) {
        AppUtils.ensureState(!this.built);
        // SparseBooleanArray.append is fastest when keys arrive in increasing order; out-of-order
        // keys still land in sorted position. Adding a duplicate key leaves a single entry.
        this.values.append(i, true);
        return this;
    }

    public final SparseBooleanKey build() {
        AppUtils.ensureState(!this.built);
        this.built = true;
        // The builder's own array is handed over; since built now blocks add, this builder cannot
        // change it afterwards.
        return new SparseBooleanKey(this.values);
    }
}
