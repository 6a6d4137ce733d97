/*
 * Reporting contract: a check for whether reporting is active, a varargs report of task records
 * and an error report from a description.
 */
package app.core;

public interface Reporter {
  boolean isActive();

  void report(TaskRecord... events);
  void reportError(String crashDescription);
}
