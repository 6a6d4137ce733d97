/*
 * Maps an Android Context to the name of the package that installed the app, looked up through
 * PackageManager for the app's own package name.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class InstallerPackageNameProvider implements Formatter {
    public static final InstallerPackageNameProvider INSTANCE = new InstallerPackageNameProvider();

    @Override // app.core.Formatter
    public final String format(Object input) {
        Context c = (Context) input;
        String packageName = c.getPackageName();
        String installerPackageName = c.getPackageManager().getInstallerPackageName(packageName);
        // When no installer is recorded, this returns an empty string; otherwise the name passes
        // through FirebaseCommonRegistrar.V.
        return installerPackageName != null ? FirebaseCommonRegistrar.V(installerPackageName) : "";
    }
}
