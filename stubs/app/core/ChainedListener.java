// Stand-in for the ads SDK's chained ad listener interface.
package app.core;

/** A listener that hands its events on to the next one in a chain once it is set. */
public interface ChainedListener {
    void setNext(ChainedListener next);
}
