package app.core;

/**
 * Adds extra content to a notification being built; a builder keeps a list of them.
 */
public interface NotificationExtender {
}
