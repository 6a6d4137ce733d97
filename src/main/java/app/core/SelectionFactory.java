package app.core;

/**
 * Makes the track selections a track selector hands out.
 */
public interface SelectionFactory {
}
