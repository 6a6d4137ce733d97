package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push client's preferences: values kept in the app's shared preferences files, read with a
 * default while the client has no context yet.
 */
public class PrefsStore {
    /** The push client's own preferences file. */
    public static final String PREFS_NAME = "OneSignal";

    public static String getString(String prefsName, String key, String defaultValue) {
        SharedPreferences prefs = getPrefs(prefsName);
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    private static SharedPreferences getPrefs(String prefsName) {
        Context context = Logger5.appContext;
        return context == null ? null : context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
