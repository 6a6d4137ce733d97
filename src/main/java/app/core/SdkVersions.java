/*
 * Reads the API level once, when the class is loaded.
 */
package app.core;

import android.os.Build;

/**
 * The API level the app runs on.
 */
public final class SdkVersions {
    public static final int current = Build.VERSION.SDK_INT;

    private SdkVersions() {
    }
}
