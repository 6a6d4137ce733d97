/*
 * Holds a period's ad groups in an array, plus a resume position inside the playing ad.
 */
package app.core;

/** The ad groups of a period and where content resumes after an ad. */
public final class AdPlaybackState {
    /** A period without ads. */
    public static final AdPlaybackState NONE = new AdPlaybackState(new AdGroup[0], 0L);

    public final AdGroup[] adGroups;
    /** Position in the ad being played at which to resume it, or 0. */
    public final long adResumePositionUs;

    public AdPlaybackState(AdGroup[] adGroups, long adResumePositionUs) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
    }

    /**
     * No bounds check: an index outside the array throws, and on NONE, whose array is empty, every
     * index does.
     */
    public AdGroup getAdGroup(int adGroupIndex) {
        return adGroups[adGroupIndex];
    }
}
