/*
 * Exposes a parsed item's type and group as ints.
 */
package app.core;

/**
 * One item of a parsed stream (a token): its kind and the group (channel) it was sent on.
 */
public interface TimelineItem {
    int getType();

    int getGroup();
}
