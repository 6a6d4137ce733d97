// Stand-in for the ads SDK's completion event for a signal collection listener.
package app.core;

/** Tells the SignalsWriter given to onEvent that the source's signal was skipped. */
public final class CompleteCallback implements Listener {
    public final SignalsSource source;

    public CompleteCallback(SignalsSource source) {
        this.source = source;
    }

    @Override
    public void onEvent(Object obj) {
        ((SignalsWriter) obj).onSkip((Key) source.key, source.signalName);
    }
}
