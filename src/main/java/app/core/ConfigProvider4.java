/*
 * Factory that gets an ErrorReporting from its provider on each get() call and returns that
 * object's configStore field; the module argument is not kept.
 */
package app.core;

public final class ConfigProvider4 implements Factory<SyncedConfigStore> {

  public final Provider2<ErrorReporting> configSource;

  @Override
  public final SyncedConfigStore get() {
    return configSource.get().configStore;
  }

  public ConfigProvider4(ConfigModule module, Provider2<ErrorReporting> errorReportingProvider) {

    this.configSource = errorReportingProvider;
  }
}
