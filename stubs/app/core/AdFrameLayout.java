// Stand-in for the ads SDK's frame layout that holds an ad's views.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** The layout an ad's views are put in. */
public class AdFrameLayout extends FrameLayout {
    public AdFrameLayout(Context context) {
        super(context);
    }
}
