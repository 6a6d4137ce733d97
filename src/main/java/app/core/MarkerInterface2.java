package app.core;

/**
 * An empty interface whose only use is to tag implementing types.
 */
public interface MarkerInterface2 {
}
