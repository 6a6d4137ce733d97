package app.core;

/**
 * Iterator over yt3 whose bounds are fixed to the list size when it is built.
 */
public final class IndexedView<E> extends IndexedListIterator<E> {
    public final yt3<E> list;

    public IndexedView(yt3<E> list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final E get(int i) {
        return list.get(i);
    }
}
