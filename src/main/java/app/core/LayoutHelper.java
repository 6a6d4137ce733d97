/*
 * Holds the layout manager whose item views subclasses measure. This base class keeps only that
 * reference and leaves every measurement to subclasses.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Helper that measures a RecyclerView's item views along one orientation of its layout manager. */
public abstract class LayoutHelper {
    public final RecyclerView.LayoutManager layoutManager;

    /** The second argument is not used; callers pass null. */
    public LayoutHelper(RecyclerView.LayoutManager layoutManager, Object unused) {
        this.layoutManager = layoutManager;
    }
}
