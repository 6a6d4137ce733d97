/*
 * Builds a new MessageDispatcher on each get call. Database utils and settings come from
 * Provider2.get, and the two configs come from methods specific to their provider classes.
 */
package app.core;

public final class MessageDispatcherFactory  implements Factory
{
    public final Provider2<DatabaseUtils> databaseUtils;
    public final Provider2<SettingsSource> settings;
    public final Provider2<AdConfig> adConfig;
    public final Provider2<CommonConfig> commonConfig;

    /**
     * The providers are only stored here; none of them is called until get.
     */
    public MessageDispatcherFactory(final Provider2<DatabaseUtils> databaseUtils, final Provider2<SettingsSource> settings, final Provider2<AdConfig> adConfig, final Provider2<CommonConfig> commonConfig) {
        this.databaseUtils = databaseUtils;
        this.settings = settings;
        this.adConfig = adConfig;
        this.commonConfig = commonConfig;
    }

    @Override
    public final Object get() {
        // adConfig and commonConfig must be AdConfigProvider and CommonConfigFactory instances,
        // or these casts throw ClassCastException.
        return new MessageDispatcher(this.databaseUtils.get(), this.settings.get(), ((AdConfigProvider) this.adConfig).getAdConfig(), ((CommonConfigFactory) this.commonConfig).provide());
    }
}
