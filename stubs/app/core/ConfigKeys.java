// Stand-in for the ads SDK's configuration keys of its video player, signals and URL pings.
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Configuration flags of the video player, the signals and the URL pings, each with its key and default value, and the experiment ids. */
public final class ConfigKeys {
    public static final ConfigFlag<Boolean> CACHED_CONFIG_ENABLED = new BooleanFlag(1, "CACHED_CONFIG_ENABLED", false);
    public static final ConfigFlag<Boolean> DEFAULT_CONFIG_ENABLED = new BooleanFlag(1, "DEFAULT_CONFIG_ENABLED", false);
    public static final ConfigFlag<Boolean> FORMAT_SIGNALS_ENABLED = new BooleanFlag(1, "FORMAT_SIGNALS_ENABLED", false);
    public static final ConfigFlag<String> FRAME_HASH_TIMES = new StringFlag("FRAME_HASH_TIMES", null);
    public static final ConfigFlag<Long> FRAME_HASH_TOLERANCE = new LongFlag("FRAME_HASH_TOLERANCE", 0L);
    public static final ConfigFlag<Boolean> ENCODER_INIT = new BooleanFlag(1, "ENCODER_INIT", false);
    public static final ConfigFlag<Boolean> RESET_ON_DIMENSIONS = new BooleanFlag(1, "RESET_ON_DIMENSIONS", false);
    public static final ConfigFlag<Boolean> SIGNAL_LOGGING = new BooleanFlag(1, "SIGNAL_LOGGING", false);
    public static final ConfigFlag<Boolean> DIRECT_PING_ENABLED = new BooleanFlag(1, "DIRECT_PING_ENABLED", false);
    public static final ConfigFlag<Boolean> ERROR_URLS_ENABLED = new BooleanFlag(1, "ERROR_URLS_ENABLED", false);
    public static final ConfigFlag<Boolean> SEND_ON_UI_EXECUTOR = new BooleanFlag(1, "SEND_ON_UI_EXECUTOR", false);
    public static final ConfigFlag<Long> SIGNALS_TIMEOUT_MS = new LongFlag("SIGNALS_TIMEOUT_MS", 0L);
    public static final ConfigFlag<Boolean> VIEW_SIGNALS_ENABLED = new BooleanFlag(1, "VIEW_SIGNALS_ENABLED", false);
    public static final ConfigFlag<Integer> VIEW_WAIT_ATTEMPTS = new IntegerFlag("VIEW_WAIT_ATTEMPTS", 0);
    public static final ConfigFlag<Integer> VIEW_WAIT_INTERVAL_MS = new IntegerFlag("VIEW_WAIT_INTERVAL_MS", 0);
    public static final ConfigFlag<Boolean> PLAYER_OPTION = new BooleanFlag(1, "PLAYER_OPTION", false);
    public static final ConfigFlag<Boolean> UPSTREAM_OVERRIDE = new BooleanFlag(1, "UPSTREAM_OVERRIDE", false);
    public static final ConfigFlag<Boolean> METADATA_EVENTS = new BooleanFlag(1, "METADATA_EVENTS", false);
    public static final ConfigFlag<Boolean> ALTERNATE_EXTRACTORS = new BooleanFlag(1, "ALTERNATE_EXTRACTORS", false);

    /** The ids of the experiments this client is in. */
    public static final List<String> experiments = new ArrayList<>();

    public static List<String> experimentIds() {
        return experiments;
    }
}
