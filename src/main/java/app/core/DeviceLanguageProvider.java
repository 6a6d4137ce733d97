/*
 * getLanguage reads the default locale on every call, so a locale change shows at the next call.
 */
package app.core;

import java.util.Locale;

/**
 * The device's language, with the old Java codes for Hebrew, Indonesian and Yiddish given as the
 * codes servers use, and Chinese given with its script region.
 */
public class DeviceLanguageProvider implements LanguageSource {

    @Override
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        switch (language) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            case "zh":
                // Chinese keeps its country, so language zh with country TW gives zh-TW.
                return language + "-" + locale.getCountry();
            default:
                return language;
        }
    }
}
