/*
 * Orders candidates by two booleans, comparing the adaptive-support result first and the low
 * bitrate bit second through a comparison chain.
 */
package app.core;

public final class AdSizePriority implements Comparable<AdSizePriority>
{
    public final boolean isFlagged;
    public final boolean isAdaptive;

    @Override
    public final int compareTo(AdSizePriority obj) {
        CompareChain chain;
        // isFlagged is chained after isAdaptive, so it only matters when the adaptive values are
        // equal.
        CompareChain adaptiveChain = CompareChain.START.compare(this.isAdaptive, obj.isAdaptive);
        chain = adaptiveChain.compare(this.isFlagged, obj.isFlagged);
        return chain.result();
    }

    public AdSizePriority(MediaFormat2 codecSpec, int trackType) {
        // True when the bitrate is odd: 129 gives true and 128 gives false.
        this.isFlagged = 1 == (codecSpec.bitrate & 1);
        this.isAdaptive = LanguageTrackSelector.isSupported(trackType, false);
    }
}
