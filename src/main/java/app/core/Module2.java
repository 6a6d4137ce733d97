package app.core;

/**
 * A module that {@link Singleton} provides as one shared instance; it declares no members.
 */
public interface Module2 {
}
