/*
 * Keeps a one-way mutable flag for a list of floats; writers call ensureMutable before every
 * change.
 */
package app.core;

import java.util.AbstractList;

/**
 * Base of {@link FloatList}: a repeated field that can be written until it is made immutable.
 */
public abstract class AbstractFloatList extends AbstractList implements MutableList {
    /**
     * Starts true; makeImmutable sets it false and nothing here sets it back.
     */
    public boolean isMutable = true;

    /** Throws if the list has been made immutable. */
    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }
}
