/*
 * A deprecated callback with a single no-argument run method.
 */
package app.core;

@Deprecated
public interface Task3<T> {
  void run();
}
