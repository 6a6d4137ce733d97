/*
 * Property accessor whose read returns the view's accessibility-heading flag as a boxed Boolean.
 */
package app.core;

import android.view.View;

public class HeadingAccessor extends ViewAccessibility.PropertyAccessor {
    public HeadingAccessor(final int n, final Class clazz, final int n2) {
        super(n, clazz, n2);
    }

    @Override
    public Object read(final View view) {
        return view.isAccessibilityHeading();
    }
}
