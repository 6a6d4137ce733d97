package app.core;

/**
 * Provides the language stored in preferences, defaulting to English.
 */
public class LanguageProvider implements LanguageSource {
    public final PrefsStore prefs;

    public LanguageProvider(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public String getLanguage() {
        // Read from PrefsStore.PREFS_NAME on every call, with nothing cached.
        return PrefsStore.getString(PrefsStore.PREFS_NAME, "PREFS_OS_LANGUAGE", "en");
    }
}
