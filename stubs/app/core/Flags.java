// Stand-in for the ads SDK's registry of configuration flags.
package app.core;

import android.content.Context;

/** The configuration flags the SDK reads, each with its key and default value. */
public final class Flags {
    public static final ConfigFlag<Boolean> AGGRESSIVE_MEDIA_CODEC_RELEASE = new BooleanFlag(1, "AGGRESSIVE_MEDIA_CODEC_RELEASE", false);
    public static final ConfigFlag<Integer> BYTE_BUFFER_PRECACHE_LIMIT = new IntegerFlag("BYTE_BUFFER_PRECACHE_LIMIT", 0);
    public static final ConfigFlag<Boolean> ENABLE_MULTIPLE_VIDEO_PLAYBACK = new BooleanFlag(1, "ENABLE_MULTIPLE_VIDEO_PLAYBACK", false);
    public static final ConfigFlag<Integer> EXO_CACHE_BUFFER_SIZE = new IntegerFlag("EXO_CACHE_BUFFER_SIZE", 0);
    public static final ConfigFlag<Integer> EXO_CONNECT_TIMEOUT_MILLIS = new IntegerFlag("EXO_CONNECT_TIMEOUT_MILLIS", 0);
    public static final ConfigFlag<String> EXO_PLAYER_VERSION = new StringFlag("EXO_PLAYER_VERSION", "");
    public static final ConfigFlag<Integer> EXO_READ_TIMEOUT_MILLIS = new IntegerFlag("EXO_READ_TIMEOUT_MILLIS", 0);
    public static final ConfigFlag<Integer> LOAD_CHECK_INTERVAL_BYTES = new IntegerFlag("LOAD_CHECK_INTERVAL_BYTES", 0);
    public static final ConfigFlag<Integer> MIN_RETRY_COUNT = new IntegerFlag("MIN_RETRY_COUNT", 0);
    public static final ConfigFlag<String> PATTERN_FLAG = new StringFlag("PATTERN_FLAG", "");
    public static final ConfigFlag<Integer> PLAYER_PRECACHE_LIMIT = new IntegerFlag("PLAYER_PRECACHE_LIMIT", 0);
    public static final ConfigFlag<Boolean> REPORT_QOE_BYTES = new BooleanFlag(1, "REPORT_QOE_BYTES", false);
    public static final ConfigFlag<Integer> SOCKET_RECEIVE_BUFFER_SIZE = new IntegerFlag("SOCKET_RECEIVE_BUFFER_SIZE", 0);
    public static final ConfigFlag<Boolean> TREAT_LOAD_EXCEPTION_AS_NON_FATAL = new BooleanFlag(1, "TREAT_LOAD_EXCEPTION_AS_NON_FATAL", false);
    public static final ConfigFlag<Boolean> USE_CACHE_DATA_SOURCE = new BooleanFlag(1, "USE_CACHE_DATA_SOURCE", false);
    public static final ConfigFlag<Boolean> USING_OFFICIAL_SIMPLE_EXO_PLAYER = new BooleanFlag(1, "USING_OFFICIAL_SIMPLE_EXO_PLAYER", false);
    public static final ConfigFlag<Boolean> textZoom = new BooleanFlag(1, "textZoom", false);
    public static final ConfigFlag<String> versionLabel = new StringFlag("versionLabel", "");

    /** The context the flags were initialized with. */
    public static Context context;

    /** Initializes the flags for the given context. */
    public static void initialize(Context context) {
        Flags.context = context;
    }

    private Flags() {
    }
}
