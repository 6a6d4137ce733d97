// Stand-in for the ads SDK's view module.
package app.core;

import android.view.View;

/** Module holding the ad view it was given, and the dependency where one is given. */
public class ModuleConfig {
    public final View view;
    public final ModuleDependency dependency;

    public ModuleConfig(View view) {
        this(view, null);
    }

    public ModuleConfig(View view, ModuleDependency dependency) {
        this.view = view;
        this.dependency = dependency;
    }
}
