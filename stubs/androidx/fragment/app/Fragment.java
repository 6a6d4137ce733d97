// Stand-in for androidx.fragment.app.Fragment, which no served jar holds.
package androidx.fragment.app;

import android.app.SharedElementCallback;
import android.view.View;

/**
 * A piece of an activity's user interface; view is its layout's root once made, and
 * enterTransitionCallback is told of its shared elements during a transition.
 */
public class Fragment {
    public View view;
    public SharedElementCallback enterTransitionCallback;

    public SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }

    public View getView() {
        return view;
    }
}
