/*
 * Every access first opens the named preferences file through Logger5.appContext. With no context,
 * reads return the given default and writes are dropped silently.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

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

    /** Does nothing while the client has no context. */
    public static void saveStringSet(String prefsName, String key, Set<String> value) {
        SharedPreferences prefs = getPrefs(prefsName);
        if (prefs != null) {
            // The set is copied before it is stored, so later changes to the caller's set are not
            // written; apply commits the change asynchronously.
            prefs.edit().putStringSet(key, new HashSet<>(value)).apply();
        }
    }

    private static SharedPreferences getPrefs(String prefsName) {
        Context context = Logger5.appContext;
        // MODE_PRIVATE limits the file to this app.
        return context == null ? null : context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}
