package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The constraints track selection works with: the preferred languages, best first.
 */
public final class SelectionParameters {
    public static final SelectionParameters DEFAULT = new SelectionParameters();

    public final List<String> languages;

    /** No preferred languages. */
    public SelectionParameters() {
        this.languages = Collections.emptyList();
    }

    /** Takes the languages the builder collected. */
    public SelectionParameters(LocaleSupport builder) {
        this.languages = Collections.unmodifiableList(builder.languages);
    }
}
