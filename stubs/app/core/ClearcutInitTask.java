// Stand-in for the ads SDK's Clearcut logger set-up task.
package app.core;

/** Sets up a {@link ClearcutLogger}: no Clearcut service is bound, so logging stays off. */
public final class ClearcutInitTask implements Runnable {
    public final ClearcutLogger owner;

    public ClearcutInitTask(ClearcutLogger owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.enabled = false;
        ClearcutLogger.initialized.open();
    }
}
