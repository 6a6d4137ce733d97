/*
 * Base for iterators over primitive bytes: next boxes the result of nextByte, and remove is
 * unsupported.
 */
package app.core;

import java.util.Iterator;

public abstract class ByteIterator implements Iterator {
    public abstract byte nextByte();

    @Override
    public final Object next() {
        return nextByte();
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
