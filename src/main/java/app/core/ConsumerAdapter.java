/*
 * Passes the fixed source value and index to any IndexedListener it is handed, so a listener can
 * be called later with data captured now.
 */
package app.core;

public final class ConsumerAdapter implements ObjectConsumer {
    public final SourceEntry source;
    public final int index;

    @Override
    public final void accept(Object o) {
        SourceEntry src = source;
        int idx = index;
        // Anything that is not an IndexedListener fails here with ClassCastException.
        IndexedListener c = (IndexedListener) o;
        c.onItem(src.value, idx);
    }

    public ConsumerAdapter(SourceEntry source, int index) {
        this.source = source;
        this.index = index;
    }

}
