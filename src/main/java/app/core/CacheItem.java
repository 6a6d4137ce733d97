package app.core;

/**
 * A variable of the layout solver, kept in its cache by index.
 */
public class CacheItem {
}
