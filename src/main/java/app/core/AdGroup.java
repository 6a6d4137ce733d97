/*
 * Holds one ad group's position, ad states and durations, and finds which ad should play next. The
 * search walks the states array forward from the last played index and stops at the first ad that
 * is available or not yet known. Server-side inserted groups skip nothing.
 */
package app.core;

/** One group of ads in a period: where it plays, its ads' states and durations. */
public final class AdGroup {
    /** State of an ad that can be played. */
    public static final int AD_STATE_AVAILABLE = 1;
    /** State of an ad whose media is not known yet. */
    public static final int AD_STATE_UNAVAILABLE = 0;

    /** Position of the group in its period, or Long.MIN_VALUE for a postroll. */
    public long timeUs;
    /** Number of ads in the group, or -1 while it is not known. */
    public int count = -1;
    /**
     * One entry per ad, indexed like durationsUs; its length bounds the search in
     * getNextAdIndexToPlay.
     */
    public int[] states = new int[0];
    public long[] durationsUs = new long[0];
    /** Whether the ads are part of the content stream rather than separate media. */
    public boolean isServerSideInserted;

    /** The first ad to play, or {@link #count} when none is left. */
    public int getFirstAdIndexToPlay() {
        // Starting at -1 makes the search begin at index 0.
        return getNextAdIndexToPlay(-1);
    }

    /**
     * The ad to play after the given one (-1 for the start): the next one that is available or not
     * known yet, skipping played, skipped and failed ones. Equals the states' length when none is
     * left.
     */
    public int getNextAdIndexToPlay(int lastPlayedAdIndex) {
        // E.g. states {2, 2, 1} from -1: indexes 0 and 1 hold other states and are skipped, and
        // index 2 is available, so 2 is returned. A server-side inserted group returns
        // lastPlayedAdIndex + 1 at once.
        int nextAdIndexToPlay = lastPlayedAdIndex + 1;
        while (nextAdIndexToPlay < states.length) {
            if (isServerSideInserted
                    || states[nextAdIndexToPlay] == AD_STATE_UNAVAILABLE
                    || states[nextAdIndexToPlay] == AD_STATE_AVAILABLE) {
                break;
            }
            nextAdIndexToPlay++;
        }
        return nextAdIndexToPlay;
    }
}
