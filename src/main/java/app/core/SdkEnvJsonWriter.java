/*
 * Adds the SDK environment version from an SdkEnvConfig to a JSONObject under the key
 * "gms_sdk_env". A JSONException is logged and swallowed, leaving the object without that key.
 */
package app.core;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkEnvJsonWriter implements Callback5 {

    public final SdkEnvConfig config;

    @Override
    public final void accept(Object value) {
        SdkEnvConfig config = this.config;
        JSONObject json = (JSONObject)value;
        // A null config fails here with NullPointerException before the object is touched; a
        // non-JSONObject argument has already failed at the cast above.
        Objects.requireNonNull(config);

        try {
            json.put("gms_sdk_env", config.version);
        } catch (JSONException e) {
            LogUtil.logVerbose("Failed putting version constants.");
        }

    }

    public SdkEnvJsonWriter(SdkEnvConfig config) {
        this.config = config;
    }

}
