/*
 * Wraps a RoomDatabaseBase; each query goes through a new WorkSpecDaoImpl built over it.
 */
package app.core;

import java.util.List;

/**
 * Queries the dependency table, which records which work spec waits for which prerequisite.
 */
public class DependencyImpl implements Marker20 {
    public final RoomDatabaseBase database;

    public DependencyImpl(RoomDatabaseBase database) {
        this.database = database;
    }

    /** The ids of the work specs that wait directly for the given one. */
    public List<String> getDependentIds(String id) {
        // The id is bound to the single ? placeholder rather than spliced into the SQL text.
        return new WorkSpecDaoImpl(database).ids("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", id);
    }
}
