/*
 * Factory that builds a SignalsEncoder from a fresh Clock2 and the sink obtained by casting the
 * stored provider to SinkProvider.
 */
package app.core;

public final class SessionProvider6 implements Factory {
  public final Provider2<Sink> providerProvider;

  public SessionProvider6(Provider2<Clock2> clockProvider,
      Provider2<Sink> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public final Object get() {
    Clock2 clock = new Clock2();
    // A stored provider that is not a SinkProvider throws ClassCastException here.
    Sink sink = ((SinkProvider) providerProvider).get();
    return new SignalsEncoder(clock, sink);
  }
}
