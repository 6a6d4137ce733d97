/*
 * Captures from a format and a language list the values used to rank tracks, and orders two
 * instances with a comparison chain. The constructor derives validity flags, a support flag from
 * the role, the pixel count and the first list position of the format's language. compareTo checks
 * the flags first, then language position, then channel count and pixel count, in an order that
 * depends on this instance's flags.
 */
package app.core;

public final class TrackSelectionOrder implements Comparable<TrackSelectionOrder> {
    public final int channelCount;
    public final SelectionParameters languageList;
    public final int languageIndex;
    public final int pixelCount;
    public final boolean supported;
    public final boolean validFormat;
    public final boolean validFrameRate;

    public TrackSelectionOrder(
            MediaFormat2 format,
            SelectionParameters languageList,
            int role,
            boolean checkConstraints
    ) {
        this.languageList = languageList;
        // A width, height or frame rate of -1 counts as unknown and passes; with checkConstraints
        // false the flag is always false.
        this.validFrameRate = checkConstraints && (format.width == -1 || format.width <= 2147483647) && (format.height == -1 || format.height <= 2147483647) && (format.frameRate == -1 || format.frameRate <= 2147483647.0F);
        // When checkConstraints is true, each of width, height, frame rate and channel count must
        // be -1 or non-negative.
        this.validFormat = checkConstraints && (format.width == -1 || format.width >= 0) && (format.height == -1 || format.height >= 0) && (format.frameRate == -1 || format.frameRate >= 0.0F) && (format.channelCount == -1 || format.channelCount >= 0);
        this.supported = LanguageTrackSelector.isSupported(role, false);
        this.channelCount = format.channelCount;
        // For example, 1920x1080 gives 2073600, and -1 for either side gives -1; the int product
        // can overflow for very large dimensions.
        this.pixelCount = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
        // Integer.MAX_VALUE means no match, which ranks below every listed language in compareTo.
        int localLanguageIndex = Integer.MAX_VALUE;

        // A null format language never matches; the break keeps the first matching index.
        for (int i = 0; i < this.languageList.languages.size(); ++i) {
            String language = format.language;
            if (language != null && language.equals(languageList.languages.get(i))) {
                localLanguageIndex = i;
                break;
            }
        }

        this.languageIndex = localLanguageIndex;
    }

    @Override
    public final int compareTo(final TrackSelectionOrder rhs) {
        // Chosen from this instance's flags alone: with both true, pixel and channel counts
        // compare in LANGUAGE_ORDER, otherwise in its reverse.
        final SortKey primaryOrder = this.validFrameRate && this.supported ? LanguageTrackSelector.LANGUAGE_ORDER : LanguageTrackSelector.LANGUAGE_ORDER.reverse();
        // Each step decides only when all earlier steps tie. compareFalseFirst ranks false below
        // true. Language indexes are compared rhs first, so index 0 against 2 yields this as
        // greater.
        return CompareChain.START
                .compareFalseFirst(this.supported, rhs.supported)
                .compareFalseFirst(this.validFrameRate, rhs.validFrameRate)
                .compareFalseFirst(this.validFormat, rhs.validFormat)
                .compare(rhs.languageIndex, this.languageIndex, NaturalOrdering.INSTANCE)
                .compare(this.channelCount, rhs.channelCount, LanguageTrackSelector.ROLE_ORDER)
                .compare(this.pixelCount, rhs.pixelCount, primaryOrder)
                .compare(this.channelCount, rhs.channelCount, primaryOrder)
                .result();
    }

}
