package app.core;

/**
 * Iterator over an immutable list whose bounds are fixed to the list size when it is built.
 */
public final class IndexedView<E> extends IndexedListIterator<E> {
    public final ImmutableList<E> list;

    public IndexedView(ImmutableList<E> list, int i) {
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final E get(int i) {
        return list.get(i);
    }
}
