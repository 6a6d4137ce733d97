/*
 * Runnable that puts a queued item back at the front of a controller's item queue, wrapped as an
 * already completed future.
 */
package app.core;

public final class AddItemsTask implements Runnable {
    public final QueuedItem[] items;
    public final AdLoadController owner;

    public AddItemsTask(AdLoadController adLoadController, QueuedItem[] queuedItems) {
        this.owner = adLoadController;
        this.items = queuedItems;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdLoadController adLoadController = this.owner;
        QueuedItem[] queuedItems = this.items;
        // Only the first array slot is read; a null there makes the task do nothing.
        QueuedItem queuedItem = queuedItems[0];
        if (queuedItem != null) {
            ItemQueue itemQueue = adLoadController.itemQueue;
            ListenableFuture future = TaskUtils.immediateFuture(queuedItem);
            // The deque is changed under the queue's own monitor, so other code that locks
            // itemQueue sees it in a consistent state.
            synchronized (itemQueue) {
                itemQueue.deque.addFirst(future);
            }
        }
    }
}
