// Stand-in for the ads SDK's configuration keys of its video player and signals.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Configuration flags of the video player and the signals, each with its key and default value, and the experiment ids. */
public final class ConfigKeys {
    public static final ConfigFlag<Boolean> CACHED_CONFIG_ENABLED = new BooleanFlag(1, "CACHED_CONFIG_ENABLED", false);
    public static final ConfigFlag<Boolean> DEFAULT_CONFIG_ENABLED = new BooleanFlag(1, "DEFAULT_CONFIG_ENABLED", false);
    public static final ConfigFlag<Boolean> FORMAT_SIGNALS_ENABLED = new BooleanFlag(1, "FORMAT_SIGNALS_ENABLED", false);
    public static final ConfigFlag<String> FRAME_HASH_TIMES = new StringFlag("FRAME_HASH_TIMES", null);
    public static final ConfigFlag<Long> FRAME_HASH_TOLERANCE = new LongFlag("FRAME_HASH_TOLERANCE", 0L);
    public static final ConfigFlag<Boolean> ENCODER_INIT = new BooleanFlag(1, "ENCODER_INIT", false);
    public static final ConfigFlag<Boolean> RESET_ON_DIMENSIONS = new BooleanFlag(1, "RESET_ON_DIMENSIONS", false);
    public static final ConfigFlag<Boolean> SIGNAL_LOGGING = new BooleanFlag(1, "SIGNAL_LOGGING", false);

    /** The ids of the experiments this client is in. */
    public static final List<String> experiments = new ArrayList<>();

    public static List<String> experimentIds() {
        return experiments;
    }
}
