/*
 * Marker type with no members that implements Token for TaskConfig.
 */
package app.core;

public final class ContentHolder implements Token<TaskConfig> {
}
