// Stand-in for the ads SDK's view module.
package app.core;

import android.view.View;

/**
 * Module holding the ad view it was given, the dependency where one is given, and the ad's web view, ad size
 * and video controller source once set.
 */
public class ModuleConfig {
    public final View view;
    public final ModuleDependency dependency;
    public AdWebView adWebView;
    public AdSize3 adSize;
    public SignalSupplier3<AdDisplay> signalSupplier;

    public ModuleConfig(View view) {
        this(view, null);
    }

    public ModuleConfig(View view, ModuleDependency dependency) {
        this.view = view;
        this.dependency = dependency;
    }
}
