/*
 * Forwards each shared preference change to every observer in the registry, passing the fixed
 * prefKey given at construction along with the changed key.
 */
package app.core;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceRegistry listeners;
    public final String prefKey;

    public PrefsChangeListener(PreferenceRegistry listeners, String prefKey) {
        this.listeners = listeners;
        this.prefKey = prefKey;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Locks the registry so its observer list is not iterated while other code holding the
        // same lock changes it.
        synchronized (listeners) {
            for (PreferenceObserver listener : listeners.observers) {
                listener.onChanged(
                        preferences,
                        prefKey,
                        key);
            }
        }
    }
}
