// Stand-in for the ads SDK's session helper.
package app.core;

import android.content.Context;

/** Holds the context and settings of a session. */
public class SessionHelper {
    public final Context context;
    public final SettingsSource settings;

    public SessionHelper(Context context, SettingsSource settings) {
        this.context = context;
        this.settings = settings;
    }
}
