package app.core;

/**
 * The configuration a {@link RoomDatabaseBase} makes its open helper from.
 */
public class DatabaseConfig {
}
