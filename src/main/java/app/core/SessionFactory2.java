/*
 * Builds a CompositeService from the worker provider's Engine and a ClockAdapter wrapped around a
 * timer.
 */
package app.core;

public final class SessionFactory2 implements Factory {

  public final Provider2<Engine>
      workerProvider;
  public final Provider2<ClockAdapter> timerProvider;

  public SessionFactory2(
      Provider2<Engine>                 workerProvider,
      Provider2<ClockAdapter> timerProvider) {
    this.workerProvider = workerProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public Object get() {
    Engine worker = workerProvider.get();
    // The timer provider must be a ClockAdapterFactory; its inner provider supplies the Timer2,
    // and each call wraps it in a new adapter.
    Timer2 timer = ((ClockAdapterFactory) timerProvider).timerProvider.get();
    ClockAdapter clock = new ClockAdapter(timer);
    return new CompositeService(worker, clock);
  }
}
