/*
 * Runnable that reports error code 6 to the owner's signals provider.
 */
package app.core;

public final class MessageDispatchTask implements Runnable {

    public final SessionManager owner;

    @Override
    public final void run() {
        owner.signalsProvider.setError(ParcelReader.buildError(6, null, null));
    }

    public MessageDispatchTask(SessionManager owner) {
        this.owner = owner;
    }
}
