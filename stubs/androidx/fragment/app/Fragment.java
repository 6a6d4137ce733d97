// Stand-in for androidx.fragment.app.Fragment, which no served jar holds.
package androidx.fragment.app;

import android.view.View;

/** A piece of an activity's user interface; view is its layout's root once made. */
public class Fragment {
    public View view;

    public View getView() {
        return view;
    }
}
