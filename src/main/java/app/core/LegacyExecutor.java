package app.core;

import java.util.concurrent.Executor;

/**
 * Deprecated {@link RequestExecutor2} that also attaches a {@link Sink} to the client.
 */
@Deprecated
public final class LegacyExecutor extends RequestExecutor2 {
  public LegacyExecutor(Executor executor, Scheduler2 scheduler, Sink async, Clock2 clock) {
    super(executor, scheduler, clock);
    // The sink is set before attach, and attach uses the client that the superclass set up.
    sink = async;
    sink.attach(client);
  }

  public final Sink sink;
}
