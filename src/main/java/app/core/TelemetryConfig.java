/*
 * Options value holding one nullable string; equality and hashing depend only on that string.
 * EMPTY holds null.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public class TelemetryConfig implements ApiDefinition.ApiOptions {

    public final String value;
    @RecentlyNonNull
    public static final TelemetryConfig EMPTY = new TelemetryConfig(null);

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TelemetryConfig)) {
            return false;
        }
        TelemetryConfig telemetryConfig = (TelemetryConfig) obj;
        return ParcelReader.equalObjects(this.value, telemetryConfig.value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 plus the string's hash, or 31 for
        // null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public TelemetryConfig(String value) {
        this.value = value;
    }
}
