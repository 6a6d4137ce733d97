/*
 * Wraps a RecyclerView layout manager, passing null as the second AdapterWrapper argument.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSavedStateAdapter extends AdapterWrapper {

    public RecyclerSavedStateAdapter(RecyclerView.LayoutManager adapter) {
        super(adapter, null);
    }
}
