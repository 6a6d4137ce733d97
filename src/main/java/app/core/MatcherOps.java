/*
 * A false answer asks the caller to stop sending events to that receiver; MatchBuffer uses it to
 * drop pending matches, while its own methods always answer true.
 */
package app.core;

/**
 * The events of a streamed JSON document, in the order they are read: reset at its start, close
 * at its end, pushCapture and appendString for an object and each of its member names, pushSplit
 * for an array, matchInput for a scalar value, popState and rollback when an object or an array
 * ends. Each says whether the receiver still takes events.
 */
public interface MatcherOps {
    boolean reset();

    boolean close();

    boolean pushCapture();

    boolean appendString(String value);

    boolean pushSplit();

    boolean matchInput(LazyValue value);

    boolean popState();

    boolean rollback();
}
