/*
 * Two abstract getters; subclasses decide which backend name and priority are returned.
 */
package app.core;

/** Where transport events go: the backend's name and the priority they are sent with. */
public abstract class RowBuilder {
    public abstract String getBackendName();

    public abstract PriorityLevel getPriority();
}
