// Stand-in for the ads SDK's listener of watched shared preferences.
package app.core;

import android.content.SharedPreferences;

/** Told when a key of a watched preferences file changed. */
public interface PreferenceObserver {
    void onChanged(SharedPreferences prefs, String prefKey, String key);
}
