/*
 * List view that presents each element of fromList through function. size and clear act on
 * fromList directly, and element access goes through a TransformingListIterator over fromList's
 * iterator.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList<F, T> extends AbstractSequentialList<T> implements Serializable {

    public final List<F> fromList;
    public final Transform2<? super F, ? extends T> function;

    public TransformingList(List<F> fromList, Transform2<? super F, ? extends T> function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public final void clear() {
        this.fromList.clear();
    }

    @Override
    public final ListIterator<T> listIterator(int i) {
        // AbstractSequentialList builds get, set, add and remove on this iterator, so all of them
        // reach fromList.
        return new TransformingListIterator(this, this.fromList.listIterator(i));
    }

    @Override
    public final int size() {
        return this.fromList.size();
    }
}
