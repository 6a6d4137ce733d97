package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Helper that measures a RecyclerView's item views along one orientation of its layout manager. */
public abstract class LayoutHelper {
    public final RecyclerView.prn layoutManager;

    /** The second argument is not used; callers pass null. */
    public LayoutHelper(RecyclerView.prn layoutManager, Object unused) {
        this.layoutManager = layoutManager;
    }
}
