package app.core;

/**
 * Marks a data access object of a Room database.
 */
public interface Dao {
}
