package app.core;

/**
 * Пустой класс.
 */
public final class PlaceholderV24 {
}
