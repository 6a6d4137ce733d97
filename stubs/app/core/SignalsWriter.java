// Stand-in for the ads SDK's signal collection listener interface.
package app.core;

/** Told when a signal of an ad load stage is collected and when collecting it fails. */
public interface SignalsWriter {
    void write(Key key, String signalName);

    void onFailure(Key key, String signalName, Throwable error);
}
