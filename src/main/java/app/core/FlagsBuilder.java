package app.core;

import android.util.SparseBooleanArray;

/** Collects the flags of events before they are built into a set; once built it takes no more. */
public final class FlagsBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;
}
