package app.core;

@Deprecated
public interface Task<T> {
  void run();
}
