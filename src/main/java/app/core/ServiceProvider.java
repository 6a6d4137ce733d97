package app.core;

/**
 * Wraps the data source from a delegate supplier with the settings of an ExoPlayerAdapter.
 */
public final class ServiceProvider implements ResultSupplier {
  public final ResultSupplier delegate;
  public final ExoPlayerAdapter config;

  @Override
  public DataSource3 getResult() {
    ResultSupplier windprovider = delegate;
    return new GcacheSource(config.context, windprovider.getResult(),
        config.userAgent, config.bufferSizeBytes, config, new ProgressForwarder(config));
  }

  public ServiceProvider(ExoPlayerAdapter config, ResultSupplier windprovider) {
    this.delegate = windprovider;
    this.config = config;
  }
}
