/*
 * Immutable holder for a single ViewGroup reference.
 */
package app.core;

import android.view.ViewGroup;

public final class ViewGroupHolder {
    public final ViewGroup container;

    public ViewGroupHolder(ViewGroup viewGroup) {
        this.container = viewGroup;
    }
}
