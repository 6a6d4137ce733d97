package app.core;

/**
 * The defaults a track fragment's samples take (description index, duration, size, flags) where
 * its runs do not give their own.
 */
public final class ConfigStore {
}
