// Stand-in for Google Play services' DynamiteModule version lookup.
package app.core;

import android.content.Context;

/** Tells the local and remote versions of a module. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
