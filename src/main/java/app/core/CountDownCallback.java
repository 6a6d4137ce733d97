/*
 * One-shot callback that counts its latch down on success, failure or result, so a thread awaiting
 * latch wakes on whichever comes first.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements ResultListener, SuccessListener2, FailureListener {
    /**
     * The count of 1 means the first callback opens the latch and later ones have no further
     * effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess() {
        this.latch.countDown();
    }

    @Override
    public final void onResult(Object obj) {
        this.latch.countDown();
    }

    public CountDownCallback(Task task) {
    }
}
