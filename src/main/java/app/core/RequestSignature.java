/*
 * An immutable value object that pairs two records, each with a timestamp, config, code and
 * payload, plus an expiry time and a duration. equals checks the primitive fields first and then
 * compares the four object fields through ParcelReader.equal. hashCode mixes all ten fields with
 * Arrays.hashCode.
 */
package app.core;

import java.util.Arrays;

public final class RequestSignature {
    public final long firstTimestamp;
    public final app.core.ConfigData firstConfig;
    public final int firstCode;
    public final app.core.RetainedValue firstPayload;
    public final long secondTimestamp;
    public final app.core.ConfigData secondConfig;
    public final int secondCode;
    public final app.core.RetainedValue secondPayload;
    public final long expiryTime;
    public final long durationMillis;

    public RequestSignature(final long firstTimestamp, final app.core.ConfigData firstConfig,
                            final int firstCode, final app.core.RetainedValue firstPayload, final long secondTimestamp,
                            final app.core.ConfigData secondConfig, final int secondCode, final app.core.RetainedValue secondPayload,
                            final long expiryTime, final long durationMillis) {
        this.firstTimestamp = firstTimestamp;
        this.firstConfig = firstConfig;
        this.firstCode = firstCode;
        this.firstPayload = firstPayload;
        this.secondTimestamp = secondTimestamp;
        this.secondConfig = secondConfig;
        this.secondCode = secondCode;
        this.secondPayload = secondPayload;
        this.expiryTime = expiryTime;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // Uses an exact class check rather than instanceof, which rejects a null argument and any
        // object of another type.
        if (object == null || app.core.RequestSignature.class != object.getClass()) {
            return false;
        }
        final app.core.RequestSignature other = (app.core.RequestSignature) object;
        // Primitive comparisons come first, so a cheap mismatch short-circuits before any
        // ParcelReader.equal call runs.
        return this.firstTimestamp == other.firstTimestamp && this.firstCode == other.firstCode &&
                this.secondTimestamp == other.secondTimestamp && this.secondCode == other.secondCode &&
                this.expiryTime == other.expiryTime && this.durationMillis == other.durationMillis &&
                app.core.ParcelReader.equal(this.firstConfig, other.firstConfig) &&
                app.core.ParcelReader.equal(this.firstPayload, other.firstPayload) &&
                app.core.ParcelReader.equal(this.secondConfig, other.secondConfig) &&
                app.core.ParcelReader.equal(this.secondPayload, other.secondPayload);
    }

    @Override
    public final int hashCode() {
        // The ten fields are hashed in declaration order, so a signature with its first and second
        // records swapped usually hashes differently.
        return java.util.Arrays.hashCode(new Object[]{ Long.valueOf(this.firstTimestamp),
                this.firstConfig, this.firstCode, this.firstPayload, Long.valueOf(this.secondTimestamp),
                this.secondConfig, this.secondCode, this.secondPayload, Long.valueOf(this.expiryTime),
                Long.valueOf(this.durationMillis) });
    }
}
