/*
 * Subclasses decide how a view is found by id and whether any view exists.
 */
package app.core;

import android.view.View;

/**
 * Where a fragment's views are looked up: by id, and whether there is a view at all.
 */
public abstract class ViewContainer2 {
    public abstract View getView(int id);

    public abstract boolean hasView();
}
