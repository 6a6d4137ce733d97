/*
 * View property whose value is the view's accessibility pane title; id, class, type and state mask
 * go to the base.
 */
package app.core;

import android.view.View;

public class PaneTitleProperty extends ViewAccessors.ViewProperty {

    public PaneTitleProperty(int id, Class cls, int type, int stateMask) {
        super(id, cls, type, stateMask);
    }

    @Override
    public Object readValue(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
