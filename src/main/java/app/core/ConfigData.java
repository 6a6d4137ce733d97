package app.core;

/** A timeline of the media: the windows and periods a player plays through. */
public abstract class ConfigData {
}
