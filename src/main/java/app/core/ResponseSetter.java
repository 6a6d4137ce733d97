/*
 * Transform that casts its input to ModuleComponents, stores it in the captured QueueItem and
 * returns that same item, changed in place.
 */
package app.core;

public final class ResponseSetter implements Transform2 {
    public final QueueItem target;

    public ResponseSetter(QueueItem queueItem) {
        this.target = queueItem;
    }

    @Override // app.core.Transform2
    public final Object apply(Object obj) {
        QueueItem queueItem = this.target;
        queueItem.components = (ModuleComponents) obj;
        return queueItem;
    }
}
