package app.core;

/**
 * WorkManager's settings, handed to the parts that decide where and how work runs.
 */
public final class Configuration {
}
