/*
 * Immutable AutoValue record of a named, timestamped entry with a sequence id, a duration,
 * tracking info and string parameters. toBuilder gives an editable copy whose builder can add
 * parameters one at a time. getString and getInt read parameters and fall back to defaults for
 * missing keys.
 */
package app.core;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class ConfigSnapshot2 {
    public abstract TrackingInfo getTrackingInfo();

    public abstract long getTimestamp();

    public abstract Integer getSequenceId();

    public abstract String getName();

    public abstract long getDurationMs();

    public abstract Map<String, String> getParams();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setTrackingInfo(TrackingInfo trackingInfo);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setSequenceId(Integer sequenceId);

        public abstract Builder setName(String name);

        public abstract Builder setDurationMs(long durationMs);

        public abstract Builder setParams(Map<String, String> params);

        public abstract ConfigSnapshot2 build();

        public abstract Map<String, String> getParams();

        /**
         * Writes into the builder's own map, so the map set on the builder must be mutable;
         * toBuilder meets this by supplying a HashMap.
         */
        public final Builder putParam(String str, String str2) {
            getParams().put(str, str2);
            return this;
        }
    }

    public Builder toBuilder() {
        AutoValue_ConfigSnapshot2.Builder builder = new AutoValue_ConfigSnapshot2.Builder();
        builder.setName(getName());
        builder.setSequenceId(getSequenceId());
        builder.setTrackingInfo(getTrackingInfo());
        builder.setDurationMs(getDurationMs());
        builder.setTimestamp(getTimestamp());
        // Copies the map, so calling putParam on the builder never changes this instance's
        // parameters.
        builder.setParams(new HashMap(getParams()));
        return builder;
    }

    public final String getString(String str) {
        String str2 = getParams().get(str);
        // A missing key yields an empty string rather than null.
        return str2 == null ? "" : str2;
    }

    public final int getInt(String str) {
        String str2 = getParams().get(str);
        if (str2 == null) {
            return 0;
        }
        // A missing key gives 0; a present value must parse as a decimal int, e.g. "12" gives 12
        // while "1.5" throws NumberFormatException.
        return Integer.valueOf(str2).intValue();
    }
}
