/*
 * Declaration order matters: the database stores each state as its ordinal.
 */
package app.core;

/**
 * The life of a unit of work: waiting, running, or one of its finished states.
 */
public enum WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
