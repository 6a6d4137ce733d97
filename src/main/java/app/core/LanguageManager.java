package app.core;

import java.util.Objects;

public class LanguageManager {
    public LanguageProvider strategy;
    public static LanguageManager instance;

    /**
     * Registers itself as the shared instance before choosing a provider, even if the null check
     * then throws.
     */
    public LanguageManager(PreferenceAccess osShared) {
        instance = this;
        Objects.requireNonNull(osShared);
        // A stored language value selects the stored provider; otherwise the device language is
        // used.
        if (PreferenceStore.getString(PreferenceStore.defaultPrefsName, "PREFS_OS_LANGUAGE",
                (String) null) != null) {
            this.strategy = new StoredLanguageProvider(osShared);
        } else {
            this.strategy = new DeviceLanguageProvider();
        }
    }

    public String getLanguage() {
        return this.strategy.getLanguage();
    }
}
