/*
 * Picks the language source once at construction and forwards getLanguage to it; each construction
 * also replaces the static instance.
 */
package app.core;

import java.util.Objects;

public class LanguageManager {
    public LanguageSource strategy;
    public static LanguageManager instance;

    public LanguageManager(PrefsStore osShared) {
        instance = this;
        Objects.requireNonNull(osShared);
        // A stored PREFS_OS_LANGUAGE value selects the preference-backed provider; otherwise the
        // device provider is used.
        if (PrefsStore.getString(PrefsStore.PREFS_NAME, "PREFS_OS_LANGUAGE",
                (String) null) != null) {
            this.strategy = new LanguageProvider(osShared);
        } else {
            this.strategy = new DeviceLanguageProvider();
        }
    }

    public String getLanguage() {
        return this.strategy.getLanguage();
    }
}
