// Stand-in for the ads SDK's view and web view helper.
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

/** The ads SDK's view and web view helper, held by AppComponents. */
public class SessionBase {
    /** Whether the configuration keeps an overlay out of full screen; never here. */
    public boolean isConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    /** Told of each overlay activity as it is created. */
    public void register(Activity activity) {
    }
}
