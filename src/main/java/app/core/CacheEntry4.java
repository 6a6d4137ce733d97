package app.core;

/**
 * A row of the layout solver's equations, pooled by its cache.
 */
public class CacheEntry4 {
}
