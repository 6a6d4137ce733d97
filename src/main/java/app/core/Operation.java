package app.core;

/**
 * A request made to WorkManager (enqueue, cancel) whose outcome arrives later.
 */
public interface Operation {
}
