/*
 * Reacts to preference changes only for registered key and old-value pairs. For such a change it
 * has the registry's session info apply an NPA decision with -1 and the current wall-clock time
 * taken from the ad config.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements PreferenceObserver {
  public final PreferenceRegistry owner;
  /**
   * Maps each preference key to a Set of old values, and keys that are absent are ignored.
   */
  public final Map watchedKeys;

  public PreferenceChangeListener(PreferenceRegistry registry, Map watched) {
    owner = registry;
    watchedKeys = watched;
  }

  @Override
  public void onChanged(SharedPreferences prefs, String key, String oldValue) {
    PreferenceRegistry registry = owner;
    Map watched = watchedKeys;
    // Only values registered for this key trigger a notification.
    if (watched.containsKey(key) && ((Set) watched.get(key)).contains(oldValue)) {
      AdConfigPair notifier = registry.config;
      notifier.sessionInfo.applyNpaDecision(-1, notifier.adConfig.wallClockMillis());
    }
  }
}
