/*
 * Adds to Child one accessor, getTypeInfo, which returns a TimelineItem.
 */
package app.core;

/** A child of a parse tree that holds one token. */
public interface TypedChild extends Child {
    TimelineItem getTypeInfo();
}
