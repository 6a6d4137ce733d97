/*
 * Supplies, on each get call, the boolean stored under the "is_gbid" key of the settings' response
 * preferences.
 */
package app.core;

public final class GbidFlagProvider implements Factory {

    public final AdWithPriority settings;

    @Override
    public final Object get() {
        return settings.response.preferences.getBoolean("is_gbid");
    }

    public GbidFlagProvider(AdWithPriority settings) {
        this.settings = settings;
    }
}
