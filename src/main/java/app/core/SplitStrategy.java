/*
 * A single method that turns a splitter and a text into an iterator over its parts.
 */
package app.core;

import java.util.Iterator;

/** How a splitter finds the parts of a text. */
public interface SplitStrategy {
    Iterator split(TextSplitter splitter, CharSequence toSplit);
}
