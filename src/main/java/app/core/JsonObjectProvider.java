/*
 * Factory that parses the configuration's raw JSON on every get call and returns null when the
 * text is not valid JSON.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectProvider implements Factory {
    public final Provider<AdConfiguration> infoProvider;

    @Override
    public final Object get() {
        // The provider must be an AdConfigurationProvider, or the cast throws.
        AdConfiguration configuration = ((AdConfigurationProvider) this.infoProvider).provideConfiguration();
        try {
            return new JSONObject(configuration.rawJson);
        } catch (JSONException unused) {
            return null;
        }
    }

    public JsonObjectProvider(Provider<AdConfiguration> provider) {
        this.infoProvider = provider;
    }
}
