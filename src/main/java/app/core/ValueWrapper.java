/*
 * Holds one MonotonicClock reference, unchecked, so it may be null.
 */
package app.core;

public final class ValueWrapper {
    public final MonotonicClock value;

    public ValueWrapper(MonotonicClock param) {
        this.value = param;
    }
}
