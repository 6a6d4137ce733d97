package app.core;

import com.google.auto.value.AutoValue;

/** Contains result of sync cycle. */
@AutoValue
public abstract class SyncResult {

  /**
   * Status of the sync operation.
   */
  public enum Status {
    /** Successful sync. */
    OK,
    /** Transient failure. */
    TRANSIENT_ERROR,
    /** Permanent failure. */
    FATAL_ERROR
  }

  /** Returns status of the sync operation. */
  public abstract Status status();

  /** Returns the retry delay in milliseconds. */
  public abstract long retryDelayMillis();

  /** Creates default fatal failure value. */
  public static SyncResult fatalFailure() {
    // Fatal results carry a retry delay of -1, which is not a real delay.
    return new AutoValue_SyncResult(Status.FATAL_ERROR, -1L);
  }
}
