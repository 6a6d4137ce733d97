// Stand-in for the ads SDK's holder of an ad web view's touch recorder.
package app.core;

/** Holds the recorder an ad web view hands its touches to. */
public class TouchListenerHolder {
    public TouchRecorder touchRecorder;
}
