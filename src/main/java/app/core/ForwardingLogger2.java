package app.core;

/** A logger that forwards all method invocations to a delegate. */
public class ForwardingLogger2 extends LogSink {
  public final ResponseHandler delegate;

  /**
   * The parent argument is ignored; only the delegate receives calls.
   */
  public ForwardingLogger2(OutcomeListener parent, ResponseHandler delegate) {
    super();
    this.delegate = delegate;
  }

  @Override
  public void log(
      int level, String msg, Throwable tr) {
    delegate.onFailure(level, msg, tr);
  }

  @Override
  public void logMessage(String msg) {
    delegate.saveOutcome(msg);
  }
}
