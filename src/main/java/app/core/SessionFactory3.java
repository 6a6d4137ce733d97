package app.core;

public final class SessionFactory3 implements Factory {
  public final Provider2<ListenerRegistry> provider;

  @Override
  public final Object get() {
    return new AdEventDispatcher(this.provider.get());
  }

  public SessionFactory3(Provider2<ListenerRegistry> provider) {
    this.provider = provider;
  }
}
