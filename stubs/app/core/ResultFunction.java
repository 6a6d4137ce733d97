// Stand-in for the ads SDK's step that puts the rendered ad into the load's queue item.
package app.core;

/** Stores the rendered ad's components in the item and gives the item back. */
public class ResultFunction<R, AdT extends ModuleComponents> implements Transform2<Object, QueueItem<R, AdT>> {
    public final QueueItem<R, AdT> item;

    public ResultFunction(QueueItem<R, AdT> item) {
        this.item = item;
    }

    @Override
    public QueueItem<R, AdT> apply(Object input) {
        item.components = (AdT) input;
        return item;
    }
}
