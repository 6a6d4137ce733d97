// Stand-in for AndroidX's BackStackRecord.
package app.core;

/** A fragment transaction of one manager; committing enqueues it on that manager. */
public class TransactionRecord extends PendingTransaction {
    public final FragmentRegistry manager;

    public TransactionRecord(FragmentRegistry manager) {
        this.manager = manager;
    }

    /**
     * A second commit here enqueues again; AndroidX throws.
     */
    public void commitInternal(boolean allowStateLoss) {
        manager.enqueueAction(this, allowStateLoss);
    }
}
