/*
 * Immutable pair tying one queue item to a result handler for the same result and component types.
 */
package app.core;

public final class BindingPair<U extends AdResult<A>, A extends ModuleComponents> {
    public final QueueItem<U, A> first;
    public final ResultHandler3<U, A> second;

    public BindingPair(final QueueItem<U, A> first, final ResultHandler3<U, A> second) {
        this.first = first;
        this.second = second;
    }
}
