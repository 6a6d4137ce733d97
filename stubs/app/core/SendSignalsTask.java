// Stand-in for the ads SDK's task that sends the URL reporter's signals.
package app.core;

/** Sends the reporter's signals where it runs. */
public final class SendSignalsTask implements Runnable {
    public final AdUrlReporter owner;

    public SendSignalsTask(AdUrlReporter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.generateAndSendSignals();
    }
}
