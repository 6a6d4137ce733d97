package app.core;

/**
 * Handles the extension fields of messages whose extensions are described by {@code T}.
 */
public abstract class ExtensionHandler<T> {
}
