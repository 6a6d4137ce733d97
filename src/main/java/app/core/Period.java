/*
 * equals and hashCode use only id, windowIndex and durationUs. A period that differs only in
 * flagged or ad state is equal to this one. The ad getters all go through adPlaybackState, which
 * starts as AdPlaybackState.NONE.
 */
package app.core;

import java.util.Objects;

/**
 * One period of a {@link Timeline2}: its id, the window holding it, its duration and its ad groups.
 */
public final class Period {
    public Object id;
    public int windowIndex;
    public long durationUs;
    /** Set while the period only stands in for one whose real details are not known yet. */
    public boolean flagged;
    public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

    /** Position of the ad group in the period, or Long.MIN_VALUE for a postroll. */
    public long getAdGroupTimeUs(int adGroupIndex) {
        // adGroupIndex must be a valid group index in adPlaybackState.
        return adPlaybackState.getAdGroup(adGroupIndex).timeUs;
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).getFirstAdIndexToPlay();
    }

    /** Duration of the ad, or the unset time while the group's ad count is not known. */
    public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // A count of -1 means the ad count is unknown, and the lookup is skipped. Otherwise the
        // duration comes straight from the group's array, so adIndexInAdGroup must be within it.
        return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
    }

    public long getAdResumePositionUs() {
        return adPlaybackState.adResumePositionUs;
    }

    public boolean isServerSideInsertedAdGroup(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).isServerSideInserted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period other = (Period) obj;
        // flagged and adPlaybackState are left out on purpose of comparison, and hashCode keeps to
        // the same three fields so equal periods hash alike.
        return Objects.equals(id, other.id) && windowIndex == other.windowIndex && durationUs == other.durationUs;
    }

    @Override
    public int hashCode() {
        // Example: id null (hash 0), windowIndex 2 and durationUs 5 give (0 * 31 + 2) * 31 + 5 =
        // 67.
        return (Objects.hashCode(id) * 31 + windowIndex) * 31 + Long.hashCode(durationUs);
    }
}
