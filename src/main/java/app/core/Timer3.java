/*
 * Deadline-based timer contract: set a deadline, then check it.
 */
package app.core;

public interface Timer3 {
  void setDeadline(long deadline);

  boolean isRunning();

  long getInterval();

  long getDeadline();

  boolean hasReached(long currentTime);

}
