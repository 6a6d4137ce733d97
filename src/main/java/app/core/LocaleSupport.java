/*
 * Each constructor fills languages and makes its own disabledRenderers, so both fields start as
 * copies owned by this builder.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds selection parameters from a context: the languages of its configuration's locales,
 * canonicalized, in the user's order.
 */
public final class LocaleSupport {
    public final List<String> languages = new ArrayList<>();
    /** Renderer indices whose tracks are not selected. */
    public final SparseBooleanArray disabledRenderers;

    public LocaleSupport(Context context) {
        disabledRenderers = new SparseBooleanArray();
        Configuration configuration = context.getResources().getConfiguration();
        // From API 24 the configuration holds a locale list in preference order, and every entry
        // is taken. Older releases expose only the single configuration.locale.
        if (BuildInfo.SDK_INT >= 24) {
            for (int i = 0; i < configuration.getLocales().size(); i++) {
                languages.add(BuildInfo.canonicalize(configuration.getLocales().get(i).toLanguageTag()));
            }
        } else {
            Locale locale = configuration.locale;
            languages.add(BuildInfo.canonicalize(locale.toLanguageTag()));
        }
    }

    /** Starts from the given parameters, to change some of them. */
    public LocaleSupport(SelectionParameters parameters) {
        // Languages are copied into this list and the renderer flags are cloned, so later changes
        // here do not reach the given parameters.
        languages.addAll(parameters.languages);
        disabledRenderers = parameters.disabledRenderers.clone();
    }
}
