/*
 * Base class that keeps a RecyclerView layout manager, given at construction, in a final field for
 * subclasses to use.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the RecyclerView object whose saved state it carries. */
public abstract class AdapterWrapper {
    public final RecyclerView.LayoutManager adapter;

    /** The second argument is not used; callers pass null. */
    public AdapterWrapper(RecyclerView.LayoutManager adapter, Object unused) {
        this.adapter = adapter;
    }
}
