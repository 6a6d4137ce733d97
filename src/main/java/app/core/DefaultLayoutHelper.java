/*
 * Passes the given layout manager to LayoutHelper, with null as the second argument.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class DefaultLayoutHelper extends LayoutHelper {
    public DefaultLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }
}
