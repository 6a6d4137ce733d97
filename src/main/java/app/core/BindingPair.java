package app.core;

/**
 * An immutable pair of a queue item and its result handler, tied together by the same U and A.
 */
public final class BindingPair<U extends AdResult3<A>, A extends ModuleComponents> {
    public final QueueItem<U, A> first;
    public final ResultHandler<U, A> second;

    public BindingPair(final QueueItem<U, A> first, final ResultHandler<U, A> second) {
        this.first = first;
        this.second = second;
    }
}
