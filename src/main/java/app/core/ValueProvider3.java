package app.core;

public final class ValueProvider3 implements Factory {
  public final Provider2<Config> provider;
  
  @Override
  public final Object get() {
    Config config = provider.get();
    return new BundleSignalSource(config);
  }
  
  public ValueProvider3(Provider2<Config> provider) {
    this.provider = provider;
  }
}
