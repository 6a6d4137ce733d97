/*
 * Scores one media format against a resource group and the device locales, so candidates can be
 * ranked by sorting. The constructor computes every ranking field once. These are the
 * best-matching index and score in the group's formats and in the device locales, the position of
 * the sample type in the group's preferred types, and values copied from the format. compareTo
 * chains these fields in a fixed order, and a greater result means the candidate is preferred.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

public final class ResourceCandidate implements Comparable<ResourceCandidate> {
    public final int channelCount;
    public final boolean exactMatch;
    public final boolean flagged;
    public final ResourceGroup group;
    public final boolean isSupported;
    public final int languageIndex;
    public final int languageScore;
    public final String localeTag;
    public final int localeIndex;
    public final int localeScore;
    public final int maskScore;
    public final int priorityScore;
    public final int roleIndex;
    public final int roleScore;

    /**
     * i is passed to LanguageTrackSelector.isSupported to set exactMatch, which later decides the
     * direction of several comparisons.
     */
    public ResourceCandidate(MediaFormat2 mediaFormat2, ResourceGroup resourceGroup, int i) {
        int i2 = 0;
        int i3 = Integer.MAX_VALUE;
        this.group = resourceGroup;
        this.localeTag = LanguageTrackSelector.normalizeLanguage(mediaFormat2.language);
        this.exactMatch = LanguageTrackSelector.isSupported(i, false);
        int i4 = 0;
        // Finds the first group format with a positive language score. If none matches, the index
        // becomes Integer.MAX_VALUE and the score 0, so a non-matching candidate ranks below any
        // matching one.
        while (true) {
            if (i4 >= this.group.formats.size()) {
                i4 = Integer.MAX_VALUE;
                i2 = 0;
                break;
            }
            i2 = LanguageTrackSelector.getLanguageMatchScore(mediaFormat2, this.group.formats.get(i4), false);
            if (i2 > 0) {
                break;
            }
            i4++;
        }
        this.languageIndex = i4;
        this.languageScore = i2;
        // Integer.bitCount(0) is always 0, so roleScore never differs between candidates.
        this.roleScore = Integer.bitCount(0);
        // Only the lowest bit of bitrate is read. For example, 129 sets flagged and 128 does not.
        this.flagged = (mediaFormat2.bitrate & 1) == 1;
        this.channelCount = mediaFormat2.channels;
        this.maskScore = mediaFormat2.mask;
        this.priorityScore = mediaFormat2.priority;
        this.isSupported = true;
        // On API 24 and later, the full locale list is used, split from its comma-joined tags.
        // Earlier levels use only the primary locale, as a language tag from API 21 or as
        // Locale.toString below that.
        Configuration configuration = Resources.getSystem().getConfiguration();
        int sdkInt = BuildInfo.SDK_INT;
        String[] deviceLocales;
        if (sdkInt >= 24) {
            deviceLocales = configuration.getLocales().toLanguageTags().split(",", -1);
        } else {
            deviceLocales = new String[1];
            Locale locale = configuration.locale;
            deviceLocales[0] = sdkInt >= 21 ? locale.toLanguageTag() : locale.toString();
        }
        // Each locale is canonicalized before matching, so its form matches what the score
        // function compares against.
        for (int i5 = 0; i5 < deviceLocales.length; i5++) {
            deviceLocales[i5] = BuildInfo.canonicalize(deviceLocales[i5]);
        }
        // Same first-positive search as for the group formats, but over device locales. No match
        // gives Integer.MAX_VALUE and 0.
        int i6 = 0;
        int i7;
        while (true) {
            if (i6 >= deviceLocales.length) {
                i6 = Integer.MAX_VALUE;
                i7 = 0;
                break;
            }
            i7 = LanguageTrackSelector.getLanguageMatchScore(mediaFormat2, deviceLocales[i6], false);
            if (i7 > 0) {
                break;
            }
            i6++;
        }
        this.localeIndex = i6;
        this.localeScore = i7;
        // Index of the format's sample type among the group's preferred types
        for (int i8 = 0; i8 < this.group.preferredTypes.size(); i8++) {
            String sampleType = mediaFormat2.sampleType;
            if (sampleType != null && sampleType.equals(this.group.preferredTypes.get(i8))) {
                i3 = i8;
                break;
            }
        }
        // Stays Integer.MAX_VALUE when the sample type is null or absent from the preferred types.
        this.roleIndex = i3;
    }

    /**
     * Index fields are compared with the arguments swapped, so a lower index wins. For example,
     * languageIndex 0 against 2 compares 2 with 0 and yields a positive result, ranking this
     * candidate higher.
     */
    @Override
    public final int compareTo(ResourceCandidate resourceCandidate) {
        SortKey sortKey;
        // With exactMatch false, the channel, mask and same-locale priority comparisons use
        // reversed order.
        if (this.exactMatch) {
            sortKey = LanguageTrackSelector.LANGUAGE_ORDER;
        } else {
            sortKey = LanguageTrackSelector.LANGUAGE_ORDER.reverse();
        }
        // compareFalseFirst(true, true) always ties and so never decides the order.
        CompareChain thenBoolean = CompareChain.START.compareFalseFirst(this.exactMatch, resourceCandidate.exactMatch).compare(Integer.valueOf(resourceCandidate.languageIndex), Integer.valueOf(this.languageIndex), NaturalOrdering.INSTANCE).compare(this.languageScore, resourceCandidate.languageScore).compare(this.roleScore, resourceCandidate.roleScore).compareFalseFirst(true, true).compare(Integer.valueOf(resourceCandidate.roleIndex), Integer.valueOf(this.roleIndex), NaturalOrdering.INSTANCE);
        Objects.requireNonNull(this.group);
        // The last priority comparison uses sortKey only when both locale tags are equal;
        // otherwise it uses ROLE_ORDER.
        return thenBoolean.compare(Integer.valueOf(this.priorityScore), Integer.valueOf(resourceCandidate.priorityScore), LanguageTrackSelector.ROLE_ORDER).compareFalseFirst(this.flagged, resourceCandidate.flagged).compare(Integer.valueOf(resourceCandidate.localeIndex), Integer.valueOf(this.localeIndex), NaturalOrdering.INSTANCE).compare(this.localeScore, resourceCandidate.localeScore).compare(Integer.valueOf(this.channelCount), Integer.valueOf(resourceCandidate.channelCount), sortKey).compare(Integer.valueOf(this.maskScore), Integer.valueOf(resourceCandidate.maskScore), sortKey).compare(Integer.valueOf(this.priorityScore), Integer.valueOf(resourceCandidate.priorityScore), BuildInfo.areEqual(this.localeTag, resourceCandidate.localeTag) ? sortKey : LanguageTrackSelector.ROLE_ORDER).result();
    }
}
