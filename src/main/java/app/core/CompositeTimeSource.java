/*
 * getDuration reports the smallest next load position across the sources and ignores those already
 * finished, and isReached keeps advancing only the sources at that smallest position.
 */
package app.core;

/**
 * Loads several sources as one: the next load position is the earliest among them, and loading
 * continues the sources that are furthest behind.
 */
public final class CompositeTimeSource implements ElapsedTimeSource {
    public final ElapsedTimeSource[] loaders;

    public CompositeTimeSource(ElapsedTimeSource[] loaders) {
        this.loaders = loaders;
    }

    /** Long.MIN_VALUE once every source has finished loading. */
    @Override
    public long getDuration() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (ElapsedTimeSource loader : loaders) {
            long loaderNextLoadPositionUs = loader.getDuration();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                // For example, sources at 500, finished and 300 give 300; with no sources, or all
                // of them finished, the result is Long.MIN_VALUE.
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    /** Continues the sources at the earliest load position until none makes progress. */
    @Override
    public boolean isReached(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = getDuration();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (ElapsedTimeSource loader : loaders) {
                // Each source's position is read again here, so one that moved past the minimum
                // earlier in the same round is skipped.
                if (loader.getDuration() == nextLoadPositionUs) {
                    madeProgressThisIteration |= loader.isReached(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }
}
