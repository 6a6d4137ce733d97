// Stand-in for the ads SDK's holder of a native ad's display session.
package app.core;

import android.view.View;

/** A native ad's display session: its release state and the view it is attached to. */
public class NativeSessionHolder {
    public final ReleaseState state = new ReleaseState();
    public View view;

    /** Releases the session. */
    public void release() {
        state.released = true;
    }

    /** Holds the view the session is attached to. */
    public void attach(View view) {
        this.view = view;
    }
}
