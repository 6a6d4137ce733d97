/*
 * Implementations get specs in batches and cancel them one id at a time.
 */
package app.core;

/**
 * Hands work specs to a mechanism that runs them when they are due, and takes them back.
 */
public interface WorkScheduler {
    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);
}
