// Stand-in for the ads SDK's signal collection listener interface.
package app.core;

/** Told when collecting a signal of an ad load stage starts, succeeds, fails or is skipped. */
public interface SignalsWriter {
    void onStart(Key key, String signalName);

    void onSuccess(Key key, String signalName);

    void onError(Key key, String signalName, Throwable error);

    void onSkip(Key key, String signalName);
}
