package app.core;

/**
 * A piece of WorkManager's background work that runs on the task executor.
 */
public interface WorkTask {
}
