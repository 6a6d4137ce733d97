// Stand-in for the ads SDK's root layout of an ad overlay.
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

/** The overlay's root layout; keeps the debug strings it is made with. */
public class OverlayLayout extends RelativeLayout {
    public final String debugMessage;
    public final String version;
    public final String debugSignals;
    /** Set once the web view asked for this layout to be marked. */
    public boolean marked;

    public OverlayLayout(Context context, String debugMessage, String version, String debugSignals) {
        super(context);
        this.debugMessage = debugMessage;
        this.version = version;
        this.debugSignals = debugSignals;
    }
}
