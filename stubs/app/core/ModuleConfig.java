// Stand-in for the ads SDK's view module.
package app.core;

import android.view.View;

/** Module holding the ad view it was given. */
public class ModuleConfig {
    public final View view;

    public ModuleConfig(View view) {
        this.view = view;
    }
}
