/*
 * Factory that builds a new Coordinator on every get() call from nine injected providers. The
 * constructor stores each provider, and get() pulls one value from each, in constructor order, as
 * the Coordinator's arguments. The config is read through ConfigProvider.getConfig() rather than
 * get().
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CoordinatorFactory implements Factory {
  public final Provider2<ConfigSource> hiProvider;
  public final Provider2<Executor> executorProvider;

  @Override
  public final Object get() {
    // Casting hiProvider means the config provider passed in must be a ConfigProvider, or this
    // throws ClassCastException.
    return new Coordinator(((ConfigProvider) hiProvider).getConfig(), executorProvider.get(), clockProvider.get(), contextProvider.get(), bnProvider.get(), jmProvider.get(), bn3Provider.get(), jvProvider.get(), gjProvider.get());
  }

  public final Provider2<ClockSource> clockProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<ContextSource> bnProvider;
  public final Provider2<ExecutorSource> jmProvider;
  public final Provider2<SettingsSource> bn3Provider;
  public final Provider2<DatabaseUtils> jvProvider;
  public final Provider2<DataHolder> gjProvider;

  /**
   * Parameter names differ from the fields they fill; the assignments below fix which provider
   * becomes which argument.
   */
  public CoordinatorFactory(Provider2<ConfigSource> config, Provider2<Executor> executor,
                             Provider2<ClockSource> clock, Provider2<Context> context,
                             Provider2<ContextSource> appInfo,
                             Provider2<ExecutorSource> schedulerConfig,
                             Provider2<SettingsSource> callback,
                             Provider2<DatabaseUtils> uiExecutor,
                             Provider2<DataHolder> targehtingClient) {
    this.hiProvider = config;
    this.executorProvider = executor;
    this.clockProvider = clock;
    this.contextProvider = context;
    this.bnProvider = appInfo;
    this.jmProvider = schedulerConfig;
    this.bn3Provider = callback;
    this.jvProvider = uiExecutor;
    this.gjProvider = targehtingClient;
  }
}
