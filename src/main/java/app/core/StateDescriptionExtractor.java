/*
 * Accessibility property whose value is read from the view's state description. The constructor
 * passes its four arguments straight to the base.
 */
package app.core;

import android.view.View;

public class StateDescriptionExtractor extends ViewSupport.AccessibilityProperty {
    public StateDescriptionExtractor(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }

    @Override
    public Object readStateDescription(View v) {
        return v.getStateDescription();
    }
}
