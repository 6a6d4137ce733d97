/*
 * Holds the preferred languages and the disabled renderers for track selection. Equality compares
 * the language lists and then each disabled-renderer entry, key and value, in order. hashCode uses
 * only the languages and the entry count, which equal objects always share.
 */
package app.core;

import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.List;

/**
 * The constraints track selection works with: the preferred languages, best first.
 */
public final class SelectionParameters {
    /**
     * This shared instance has no languages and no disabled renderers.
     */
    public static final SelectionParameters DEFAULT = new SelectionParameters();

    public final List<String> languages;
    /** Renderer indices whose tracks are not selected. */
    public final SparseBooleanArray disabledRenderers;

    /** No preferred languages. */
    public SelectionParameters() {
        this.languages = Collections.emptyList();
        this.disabledRenderers = new SparseBooleanArray();
    }

    /** Takes the languages the builder collected. */
    public SelectionParameters(LocaleSupport builder) {
        // unmodifiableList returns a view, not a copy, so later changes to the builder's list show
        // up here.
        this.languages = Collections.unmodifiableList(builder.languages);
        // The clone gives this object its own renderer array, so later builder changes do not
        // reach it.
        this.disabledRenderers = builder.disabledRenderers.clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionParameters)) {
            return false;
        }
        SelectionParameters other = (SelectionParameters) obj;
        // Different sizes settle the answer before the entries are compared.
        if (!languages.equals(other.languages) || disabledRenderers.size() != other.disabledRenderers.size()) {
            return false;
        }
        // SparseBooleanArray keeps its keys in ascending order. Comparing entries by position is
        // therefore the same as comparing them by key.
        for (int i = 0; i < disabledRenderers.size(); i++) {
            if (disabledRenderers.keyAt(i) != other.disabledRenderers.keyAt(i)
                    || disabledRenderers.valueAt(i) != other.disabledRenderers.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 31 * languages.hashCode() + disabledRenderers.size();
    }
}
