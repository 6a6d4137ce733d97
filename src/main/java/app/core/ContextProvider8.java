package app.core;

import android.content.Context;

public final class ContextProvider8 implements SignalProvider {
  public final SignalProvider contextProvider;
  public final SignalProvider sharedProvider;

  public ContextProvider8(Context ctx) {
    GoogleApiAvailability availability = GoogleApiAvailability.instance;
    this.contextProvider = new AppSetClient(ctx, availability);
    SignalProvider shared;
    // A single shared provider, created lazily from the application context.
    synchronized (SharedSignalProvider.class) {
      NullChecks.checkNotNull(ctx, "Context must not be null");
      if (SharedSignalProvider.shared == null) {
        SharedSignalProvider.shared = new SharedSignalProvider(ctx.getApplicationContext());
      }
      shared = SharedSignalProvider.shared;
    }
    this.sharedProvider = shared;
  }

  @Override
  public final ListenableFuture<SignalBundle> fetchSignals() {
      // The shared provider is not queried here.
      return this.contextProvider.fetchSignals()
      .transform(new AppSetIdTaskHandler(this));
  }
}
