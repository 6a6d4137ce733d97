// Stand-in for Google Play services' DynamiteModule (dynamically loaded modules), which no served jar holds.
package com.google.android.gms.dynamite;

import android.content.Context;

import app.core.ModuleSelection;
import app.core.ModuleVersions;

/** A module that Play services loads at run time, local or remote. */
public class DynamiteModule {
    /** The version of the module Play services holds; 0 when it holds none. */
    public static int V(Context context, String moduleId) {
        // Always 0 here; Play services looks up the installed version.
        return 0;
    }

    /** Picks the local or the remote copy of a module from their versions. */
    public interface VersionPolicy {
        ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions);
    }
}
