/*
 * Single-method interface that takes a NotificationCompatBuilder and returns a
 * NotificationCompatBuilder.
 */
package app.core;

public interface Transform3 {
    NotificationCompatBuilder apply(NotificationCompatBuilder builder);
}
