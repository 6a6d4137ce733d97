/*
 * A mutable holder for one pending object of any type.
 */
package app.core;

/**
 * State of a flush task: a pending value that is dropped before flushing.
 */
public class TaskState {
    public Object pending;
}
