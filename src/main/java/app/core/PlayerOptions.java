/*
 * Player tuning options parsed from a JSON string, with each field falling back to its app-wide
 * flag default from AppSettings2. A null or unparsable string makes every field use its default.
 * Otherwise each key is resolved on its own, so one missing or mistyped key affects only its own
 * field. readInt and readBoolean do the per-key lookup and the fallback.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerOptions {
    public final boolean aggressiveMediaCodecRelease;
    public final boolean useCacheDataSource;
    public final boolean treatLoadExceptionAsNonFatal;
    public final boolean usingOfficialSimpleExoPlayer;
    public final boolean enableMultipleVideoPlayback;
    public final int byteBufferPrecacheLimit;
    public final int execCacheBufferSize;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int loadCheckIntervalBytes;
    public final int playerPrecacheLimit;
    public final int socketReceiveBufferSize;
    public final int minRetryCount;

    public PlayerOptions(String gmsg) {
        JSONObject jSONObject;
        JSONObject jSONObject2 = null;
        // A null input skips parsing, and a JSONException is swallowed. Either way the object
        // stays null, so every later read takes its flag default.
        if (gmsg != null) {
            try {
                jSONObject2 = jSONObject = new JSONObject(gmsg);
            }
            catch (JSONException jSONException) {
                jSONObject2 = null;
            }
        }
        // Some key names differ from the field names; for example, exo_cache_buffer_size fills
        // execCacheBufferSize. Renaming either side changes which JSON key is honoured.
        this.aggressiveMediaCodecRelease = PlayerOptions.readBoolean(jSONObject2, "aggressive_media_codec_release", Flags.AGGRESSIVE_MEDIA_CODEC_RELEASE);
        this.byteBufferPrecacheLimit = PlayerOptions.readInt(jSONObject2, "byte_buffer_precache_limit", Flags.BYTE_BUFFER_PRECACHE_LIMIT);
        this.execCacheBufferSize = PlayerOptions.readInt(jSONObject2, "exo_cache_buffer_size", Flags.EXO_CACHE_BUFFER_SIZE);
        this.connectTimeoutMillis = PlayerOptions.readInt(jSONObject2, "exo_connect_timeout_millis", Flags.EXO_CONNECT_TIMEOUT_MILLIS);
        ConfigFlag<String> object = Flags.EXO_PLAYER_VERSION;
        String string = "exo_player_version";
        String string2 = null;
        if (jSONObject2 != null) {
            try {
                string = jSONObject2.getString(string);
                string2 = string;
            }
            catch (JSONException jSONException) {
                string2 = null;
            }
        }
        gmsg = string2;
        if (string2 == null) {
            gmsg = (String)AppSettings2.instance.flags.read(object);
        }
        this.readTimeoutMillis = PlayerOptions.readInt(jSONObject2, "exo_read_timeout_millis", Flags.EXO_READ_TIMEOUT_MILLIS);
        this.loadCheckIntervalBytes = PlayerOptions.readInt(jSONObject2, "load_check_interval_bytes", Flags.LOAD_CHECK_INTERVAL_BYTES);
        this.playerPrecacheLimit = PlayerOptions.readInt(jSONObject2, "player_precache_limit", Flags.PLAYER_PRECACHE_LIMIT);
        this.socketReceiveBufferSize = PlayerOptions.readInt(jSONObject2, "socket_receive_buffer_size", Flags.SOCKET_RECEIVE_BUFFER_SIZE);
        this.useCacheDataSource = PlayerOptions.readBoolean(jSONObject2, "use_cache_data_source", Flags.USE_CACHE_DATA_SOURCE);
        this.minRetryCount = PlayerOptions.readInt(jSONObject2, "min_retry_count", Flags.MIN_RETRY_COUNT);
        this.treatLoadExceptionAsNonFatal = PlayerOptions.readBoolean(jSONObject2, "treat_load_exception_as_non_fatal", Flags.TREAT_LOAD_EXCEPTION_AS_NON_FATAL);
        this.usingOfficialSimpleExoPlayer = PlayerOptions.readBoolean(jSONObject2, "using_official_simple_exo_player", Flags.USING_OFFICIAL_SIMPLE_EXO_PLAYER);
        this.enableMultipleVideoPlayback = PlayerOptions.readBoolean(jSONObject2, "enable_multiple_video_playback", Flags.ENABLE_MULTIPLE_VIDEO_PLAYBACK);
    }

    /**
     * Returns the JSON int under the key. It returns the flag's value instead when the object is
     * null, the key is absent, or the value can't be read as an int. With min_retry_count set to
     * "abc", getInt throws and the flag wins. org.json also coerces numeric strings, so "3" yields
     * 3.
     */
    public static final int readInt(JSONObject jSONObject, String string, ConfigFlag<Integer> object) {
        if (jSONObject != null) {
            try {
                int n = jSONObject.getInt(string);
                return n;
            }
            catch (JSONException jSONException) {}
        }
        return AppSettings2.instance.flags.read(object);
    }

    /**
     * Unlike readInt, this reads the flag default up front on every call, even when the JSON
     * supplies the key. The default is returned when the object is null or when getBoolean throws
     * for a missing or non-boolean value. org.json also accepts the strings "true" and "false"
     * here.
     */
    public static final boolean readBoolean(JSONObject jSONObject, String string, ConfigFlag<Boolean> object) {
        boolean bl;
        boolean bl2 = bl = AppSettings2.instance.flags.read(object);
        if (jSONObject == null) return bl2;
        {
            try {
                return jSONObject.getBoolean(string);
            }
            catch (JSONException jSONException) {
                return bl;
            }
        }
    }
}
