/*
 * Holds track-selection settings and static helpers that score formats. The static block builds
 * two orderings from comparators, using each directly if it already is a SortKey and otherwise
 * wrapping it in a ComparatorOrdering. The constructor stores a fresh TrackParameters and keeps
 * locale-based SelectionParameters in an AtomicReference. isSupported tests a renderer support
 * level, and getLanguageMatchScore ranks how well a format's language matches a wanted one, both
 * sides first passed through normalizeLanguage, where empty or "und" counts as no language.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

public final class LanguageTrackSelector extends TrackStateHolder
{
    public static final SortKey<Integer> LANGUAGE_ORDER;

    public static final SortKey<Integer> ROLE_ORDER;

    public final TrackParameters parameters;

    static {
        Comparator languageComparator = LanguageComparator.COMPARATOR;
        LANGUAGE_ORDER = languageComparator instanceof SortKey
                ? (SortKey) languageComparator
                : new ComparatorOrdering<>(languageComparator);
        Comparator roleComparator = IntegerComparator.INSTANCE;
        ROLE_ORDER = roleComparator instanceof SortKey ? (SortKey) roleComparator : new ComparatorOrdering<>(roleComparator);
    }

    public final AtomicReference<SelectionParameters> currentParameters;


    public LanguageTrackSelector(final Context context) {
        super();
        TrackParameters factory = new TrackParameters();
        SelectionParameters parameters = SelectionParameters.DEFAULT;
        LocaleSupport exceedOverride = new LocaleSupport(context);
        // The selection parameters are built from a LocaleSupport over the given context.
        final SelectionParameters params = new SelectionParameters(exceedOverride);
        this.parameters = factory;
        this.currentParameters = new AtomicReference<>(params);
    }

    public static boolean isSupported(final int supportLevel, final boolean allowExceedsCapabilities) {
        // Only the low three bits hold the level. Level 4 always passes; level 3 passes only when
        // exceeding capabilities is allowed. For example, 0x13 masks to 3, so it returns true only
        // with the flag set.
        final int maskedSupportLevel = supportLevel & 0x7;
        if (maskedSupportLevel != 4) {
            if (allowExceedsCapabilities) {
                if (maskedSupportLevel == 3) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static int getLanguageMatchScore(final MediaFormat2 format, final String param, final boolean b) {
        // An exact match with a non-empty wanted language scores the highest, 4.
        if (!TextUtils.isEmpty((CharSequence)param) && param.equals(format.language)) {
            return 4;
        }
        final String normalizeLanguage = normalizeLanguage(param);
        final String normalizeLanguage2 = normalizeLanguage(format.language);
        if (normalizeLanguage2 != null && normalizeLanguage != null) {
            // A prefix match in either direction scores 3, e.g. "en" against "en-US".
            if (normalizeLanguage2.startsWith(normalizeLanguage) || normalizeLanguage.startsWith(normalizeLanguage2)) {
                return 3;
            }
            // Otherwise only the parts before the first hyphen are compared: "en-GB" against
            // "en-US" shares "en" and scores 2, while "fr" against "en" scores 0.
            return normalizeLanguage2.split("-", 2)[0].equals(normalizeLanguage.split("-", 2)[0]) ? 2 : 0;
        }
        else {
            // When either side has no language, the score is 1 only if the flag is set and the
            // format itself has none; a format with a language but no wanted language scores 0.
            if (b && normalizeLanguage2 == null) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Returns null for null, empty or "und", and otherwise the string unchanged.
     */
    public static String normalizeLanguage(final String s) {
        return (!TextUtils.isEmpty((CharSequence)s) && !TextUtils.equals((CharSequence)s, (CharSequence)"und")) ? s : null;
    }
}
