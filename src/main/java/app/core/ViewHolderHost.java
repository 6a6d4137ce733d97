/*
 * Holds a replaceable State reference, null until assigned, that can be released.
 */
package app.core;

/**
 * Holds the state of a view holder, which can be released.
 */
public class ViewHolderHost<T> {
    public State state;

    /** The releasable state of a holder. */
    public interface State {
        void release();
    }
}
