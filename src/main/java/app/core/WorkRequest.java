/*
 * Pairs a UUID with the WorkSpec that gets stored; subclasses pass both to the constructor, and
 * neither can be replaced afterwards.
 */
package app.core;

import java.util.UUID;

/**
 * A request to run a worker class once or periodically: its id and the work spec it is stored as.
 */
public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;

    public WorkRequest(UUID id, WorkSpec workSpec) {
        this.id = id;
        this.workSpec = workSpec;
    }
}
