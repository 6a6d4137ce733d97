/*
 * Each get builds a fresh Scheduler; the constructor's signal source argument is discarded.
 */
package app.core;

/**
 * The signal source is ignored; every provide call returns a new Scheduler rather than a shared
 * one.
 */
public final class SignalSupplier2 implements Factory<Scheduler> {
  public SignalSupplier2(SignalSource signalStore) {
  }

  @Override
  public final Scheduler get() {
    return new Scheduler();
  }
}
