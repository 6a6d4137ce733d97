package app.core;

/**
 * One recorded task event handed to a {@link Reporter}.
 */
public class TaskRecord {
}
