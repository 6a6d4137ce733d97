/*
 * Dynamite version policy that prefers the remote module. Selection is 1 when a remote version
 * exists, -1 when only a local one exists, and 0 when neither is found.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleLoaderCallback implements DynamiteModule.VersionPolicy {
    @Override
    public final ModuleSelection selectModule(Context context, String str, ModuleVersions loader) {
        ModuleSelection result = new ModuleSelection();
        result.remoteVersion = loader.getRemoteVersion(context, str, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else if ((result.localVersion = loader.getLocalVersion(context, str)) != 0) {
            result.selection = -1;
        }
        return result;
    }
}
