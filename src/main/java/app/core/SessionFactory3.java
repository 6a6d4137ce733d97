/*
 * Factory that builds a new AdEventDispatcher on each get, from whatever the provider yields at
 * that moment.
 */
package app.core;

public final class SessionFactory3 implements Factory {
  public final Provider2<Outcome> provider;

  @Override
  public final Object get() {
    return new AdEventDispatcher(this.provider.get());
  }

  public SessionFactory3(Provider2<Outcome> provider) {
    this.provider = provider;
  }
}
