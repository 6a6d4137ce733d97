/*
 * Receives the id of finished work, with a flag that asks for it to be scheduled again.
 */
package app.core;

/**
 * Told when a unit of work has finished running, and whether it must be scheduled again.
 */
public interface ExecutionListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
