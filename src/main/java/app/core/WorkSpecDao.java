package app.core;

/**
 * Reads and writes the rows of the workspec table; {@link WorkSpecDaoImpl} runs the queries.
 */
public interface WorkSpecDao extends Dao {
}
