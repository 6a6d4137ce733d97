/*
 * Fetches app-set signals from a client built for the given context, then hands its task to a
 * continuation that is given this object and with it the second, process-wide provider. The shared
 * provider is created once, under a lock on its class, and reused by every later instance.
 */
package app.core;

import android.content.Context;

public final class ContextProvider8 implements AppSetIdClient {
  public final AppSetIdClient contextProvider;
  public final AppSetIdClient sharedProvider;

  public ContextProvider8(Context ctx) {
    GoogleApiAvailability availability = GoogleApiAvailability.instance;
    this.contextProvider = new AppSetClient(ctx, availability);
    AppSetIdClient shared;
    // A single shared provider, created lazily from the application context.
    synchronized (SharedSignalProvider.class) {
      Preconditions.checkNotNull(ctx, "Context must not be null");
      if (SharedSignalProvider.shared == null) {
        // The application context is stored rather than ctx, so the shared object does not hold a
        // short-lived context.
        SharedSignalProvider.shared = new SharedSignalProvider(ctx.getApplicationContext());
      }
      shared = SharedSignalProvider.shared;
    }
    this.sharedProvider = shared;
  }

  @Override
  public final Task<AppSetInfo> fetchSignals() {
      return this.contextProvider.fetchSignals()
      .continueWithTask(TaskExecutors.IMMEDIATE, new AppSetIdTaskHandler(this));
  }
}
