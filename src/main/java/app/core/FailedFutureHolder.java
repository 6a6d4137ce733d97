package app.core;

import java.util.Objects;

public final class FailedFutureHolder {
  
  /**
   * Shared failure whose throwable does not fill in a stack trace.
   **/
  public static final FailedFutureHolder FAILURE = 
    new FailedFutureHolder(
  new Throwable("Failure occurred while trying to finish a future.") {
    @Override
    public final synchronized Throwable fillInStackTrace() {
      return this;
    }
  });
  public final Throwable failure;

  public FailedFutureHolder(Throwable failure) {
    this.failure = Objects.requireNonNull(failure);
  }
}
