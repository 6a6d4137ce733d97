/*
 * Registers at most one PrefsChangeListener per preferences file name, keeps it in listenersByName
 * and attaches it to the matching SharedPreferences. The method is synchronized, so the check and
 * the insert happen as one step.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceRegistry {
    public final Context context;
    public final Map<String, PrefsChangeListener> listenersByName = new HashMap<>();
    public final List<PreferenceObserver> observers = new ArrayList<>();
    public final AdConfigPair config;

    public PreferenceRegistry(Context context, AdConfigPair config) {
        this.context = context;
        this.config = config;
    }

    public final synchronized void registerPreferences(String str) {
        SharedPreferences sharedPreferences;
        // A name already in the map returns early, so repeated calls never attach a second
        // listener.
        if (this.listenersByName.containsKey(str)) {
            return;
        }
        
        // The name "__default__" selects the app's default preferences rather than a file with
        // that name.
        if ("__default__".equals(str)) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        } else {
            // Mode 0 is Context.MODE_PRIVATE.
            sharedPreferences = this.context.getSharedPreferences(str, 0);
        }
        
        PrefsChangeListener listener = new PrefsChangeListener(this, str);
        // Kept in the map before it is attached, so the registry holds a reference to every
        // listener it registers.
        this.listenersByName.put(str, listener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }
}
