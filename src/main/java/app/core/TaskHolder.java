/*
 * Holds one AppLogging instance in a final field.
 */
package app.core;

public final class TaskHolder {
    public final AppLogging task;

    public TaskHolder(AppLogging task) {
        this.task = task;
    }
}
