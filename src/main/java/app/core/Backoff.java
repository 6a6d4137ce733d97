/*
 * Holds two long values fixed at construction in public final fields; it declares no methods of
 * its own.
 */
package app.core;

/** The default live speed control: its largest offset error played at normal speed and its offset step after a rebuffer. */
public final class Backoff implements BackoffStrategy {
    public final long maxLiveOffsetErrorUsForUnitSpeed;
    public final long targetLiveOffsetIncrementOnRebufferUs;

    /**
     * Neither value is range-checked, so zero or negative numbers are stored as given.
     */
    public Backoff(long maxLiveOffsetErrorUsForUnitSpeed, long targetLiveOffsetIncrementOnRebufferUs) {
        this.maxLiveOffsetErrorUsForUnitSpeed = maxLiveOffsetErrorUsForUnitSpeed;
        this.targetLiveOffsetIncrementOnRebufferUs = targetLiveOffsetIncrementOnRebufferUs;
    }
}
